// Stand-in for kotlin.coroutines.Continuation as the Stripe internals name it.
package continuations;

public interface Resumable {
}
