// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.q).
package xh;

public final class q_2 {

    public q_2(Object activity, Object navController) {
    }
}
