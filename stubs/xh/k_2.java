// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.k).
package xh;

public final class k_2 {

    public k_2(Object activity, Object navController) {
    }
}
