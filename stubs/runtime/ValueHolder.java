// Stands for androidx.compose.runtime.State as the library code names it.
package runtime;

public interface ValueHolder {
    Object getValue();
}
