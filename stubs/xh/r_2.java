// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.r).
package xh;

public final class r_2 {

    public r_2(Object activity, Object navController) {
    }
}
