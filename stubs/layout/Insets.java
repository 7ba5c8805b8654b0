// Stands for androidx.compose.foundation.layout.PaddingValues as the library code names it.
package layout;

public interface Insets {
}
