// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.g).
package xh;

public final class g_2 {

    public g_2(Object activity, Object navController) {
    }
}
