// Stands for androidx.compose.runtime.RecomposeScopeImplKt under its short name (D =
// updateChangedFlags); l = collectAsState, t = mutableStateOf, z = rememberUpdatedState; v a
// Stripe card parser under the same short name (CardJsonParser.parse).
package qa;

public final class g_2 {

    public static int D(int flags) {
        return flags;
    }

    public static i0.d1_2 l(gm.f_2 flow, Object initial, Object context, i0.i_2 composer, int changed) {
        return null;
    }

    public static Object t(Object value) {
        return null;
    }

    public static i0.s2_2 z(Object value, i0.x_2 composer) {
        return null;
    }

    public static Object v(org.json.JSONObject json) {
        return null;
    }
}
