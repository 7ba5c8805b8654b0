// Stand-in for kotlin.Result.Failure as the Stripe internals name it.
package core;

public final class FailureMarker {
}
