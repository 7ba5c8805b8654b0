// Stand-in for Kotlin's SetsKt.setOf(element).
package coroutines;

public final class CoroutineLauncher {

    public static java.util.Set setOf(Object element) {
        return null;
    }
}
