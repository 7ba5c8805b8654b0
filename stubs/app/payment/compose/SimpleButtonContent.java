// Stand-in for the Stripe button's simple layout composable.
package app.payment.compose;

public final class SimpleButtonContent {

    public static void b(t0.l_2 modifier, rl.e_2 onAction, p0.c_2 leading, p0.c_2 trailing, p0.c_2 startIcon, p0.c_2 endIcon, boolean loading, float progress, w.r0_2 shape, i0.i_2 composer, int changed) {
    }
}
