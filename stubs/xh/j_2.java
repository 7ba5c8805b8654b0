// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.j).
package xh;

public final class j_2 {

    public j_2(Object activity, Object navController) {
    }
}
