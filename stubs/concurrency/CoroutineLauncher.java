// Stand-in for kotlinx.coroutines' BuildersKt.launch$default as the drawer lambda names it.
package concurrency;

public final class CoroutineLauncher {

    public static Object launch(Object scope, Object context, int start, Object block, int mask) {
        return null;
    }
}
