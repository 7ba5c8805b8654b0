/*
 * Singleton ButtonType whose colors() reads theme colours through c_2.x. It passes accent,
 * onSurface, and then accent and onPrimary each through r_2.b with 0.12, to v_2.a.
 * ButtonStyleProvider gives it the same colour as outlined buttons.
 */
package app.ui.compose;

import button.ButtonType;

import com.bumptech.glide.c_2;

import app.payment.compose.k0_2;
import app.payment.compose.v_2;

import i0.x_2;

import y0.r_2;

public final class ElevatedButtonColors extends ButtonType {
    public static final ElevatedButtonColors INSTANCE = new ElevatedButtonColors();

    @Override
    public final k0_2 colors(i0.i_2 composer) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.Y(-533923906);
        k0_2 colors = v_2.a(c_2.x(composerImpl).accent, c_2.x(composerImpl).onSurface, r_2.b(c_2.x(composerImpl).accent, 0.12f), r_2.b(c_2.x(composerImpl).onPrimary, 0.12f), composerImpl, 0, 0);
        composerImpl.r(false);
        return colors;
    }
}
