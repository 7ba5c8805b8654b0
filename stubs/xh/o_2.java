// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.o).
package xh;

public final class o_2 {

    public o_2(Object activity, Object navController) {
    }
}
