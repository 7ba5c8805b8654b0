// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.p).
package xh;

public final class p_2 {

    public p_2(Object activity, Object navController) {
    }
}
