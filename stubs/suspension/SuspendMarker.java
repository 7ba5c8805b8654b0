// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons as the library code names it.
package suspension;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
