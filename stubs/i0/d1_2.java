// Stands for androidx.compose.runtime.State under its short name.
package i0;

public interface d1_2 {
    Object getValue();
}
