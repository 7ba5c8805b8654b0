// Stand-in for Compose's RecomposeScopeImplKt (decompiled qa.g): D = updateChangedFlags; t = mutableStateOf,
// z = rememberUpdatedState; v a Stripe card parser under the same short name (CardJsonParser.parse).
package qa;

public final class g_2 {

    public static int D(int flags) {
        return 0;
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
