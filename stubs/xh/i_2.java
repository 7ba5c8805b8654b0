// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.i).
package xh;

public final class i_2 {

    public i_2(Object activity, Object navController) {
    }
}
