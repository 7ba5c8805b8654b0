// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (decompiled ll.a).
package ll;

public enum a_2 {
    COROUTINE_SUSPENDED
}
