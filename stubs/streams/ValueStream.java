// Stands for kotlinx.coroutines.flow.StateFlow as the library code names it.
package streams;

public interface ValueStream extends Stream {
    Object getValue();
}
