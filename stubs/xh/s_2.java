// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.s).
package xh;

public final class s_2 {

    public s_2(Object activity, Object navController) {
    }
}
