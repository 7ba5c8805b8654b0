// Stand-in for the Stripe button's outlined layout composable.
package app.payment.compose;

public final class OutlinedButtonContent {

    public static void b(t0.l_2 modifier, rl.e_2 onAction, p0.c_2 trailing, p0.c_2 leading, p0.c_2 startIcon, p0.c_2 endIcon, boolean loading, float progress, rl.c_2 onSizeChanged, p0.c_2 content, w.r0_2 shape, i0.i_2 composer, int changed, int changed1) {
    }
}
