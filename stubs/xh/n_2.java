// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.n).
package xh;

public final class n_2 {

    public n_2(Object activity, Object navController) {
    }
}
