// Stand-in for Compose's RecomposeScopeImplKt (decompiled qa.g): D = updateChangedFlags.
package qa;

public final class g_2 {

    public static int D(int flags) {
        return 0;
    }
}
