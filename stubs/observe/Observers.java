// Stand-in for Compose's ObserverModifierNodeKt.observeReads.
package observe;

public final class Observers {

    public static void observeReads(Object node, kotlin.jvm.functions.Function0 block) {
    }
}
