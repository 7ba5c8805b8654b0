// Stands for androidx.compose.ui.unit.IntOffset (packed = its packed value).
package units;

public final class OffsetValue {
    public long packed;
}
