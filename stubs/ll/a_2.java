// Stand-in for Kotlin's CoroutineSingletons (decompiled ll.a).
package ll;

public enum a_2 {
    COROUTINE_SUSPENDED
}
