// Stands for kotlinx.coroutines.flow.StateFlow as the library's stateIn returns it.
package streams;

public interface StateStream extends ValueStream {
}
