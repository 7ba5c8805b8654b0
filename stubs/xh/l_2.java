// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.l).
package xh;

public final class l_2 {

    public l_2(Object activity, Object navController) {
    }
}
