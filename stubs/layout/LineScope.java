// Stands for androidx.compose.foundation.layout.RowScope as the library code names it.
package layout;

public interface LineScope {
}
