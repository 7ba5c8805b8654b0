// Stands for androidx.compose.runtime.RecomposeScopeImplKt under its short name (D = updateChangedFlags).
package qa;

public final class g_2 {

    public static int D(int flags) {
        return flags;
    }

    // l = collectAsState
    public static i0.d1_2 l(gm.f_2 flow, Object initial, Object context, i0.i_2 composer, int changed) {
        return null;
    }
}
