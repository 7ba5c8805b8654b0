// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.t).
package xh;

public final class t_2 {

    public t_2(Object activity, Object navController) {
    }
}
