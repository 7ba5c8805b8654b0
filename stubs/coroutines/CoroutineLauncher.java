// Stand-in for kotlinx.coroutines' BuildersKt.async as the measurement futures call it
// (launchAsync), and for Kotlin's SetsKt.setOf(element) under the same name (setOf).
package coroutines;

public final class CoroutineLauncher {

    public static Object launchAsync(Object scope, Object block) {
        return null;
    }

    public static java.util.Set setOf(Object element) {
        return null;
    }
}
