// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.f).
package xh;

public final class f_2 {

    public f_2(Object activity, Object navController) {
    }
}
