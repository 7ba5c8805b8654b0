// Stand-in for kotlin.coroutines.CoroutineContext as the Stripe internals name it.
package continuations;

public interface ExecutionContext {
}
