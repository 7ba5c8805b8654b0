// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.h).
package xh;

public final class h_2 {

    public h_2(Object activity, Object navController) {
    }
}
