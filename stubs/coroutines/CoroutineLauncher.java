// Stand-in for kotlinx.coroutines' BuildersKt.async as the measurement futures call it.
package coroutines;

public final class CoroutineLauncher {

    public static Object launchAsync(Object scope, Object block) {
        return null;
    }
}
