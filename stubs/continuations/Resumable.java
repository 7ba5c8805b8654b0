// Stands for kotlin.coroutines.Continuation as the library code names it.
package continuations;

public interface Resumable {
}
