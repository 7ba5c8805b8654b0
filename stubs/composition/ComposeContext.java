// Stands for androidx.compose.runtime.Composer as the library code names it.
package composition;

public interface ComposeContext {
}
