/*
 * Singleton ButtonType whose colors() passes surface, onSurface, surface again, and onSurface
 * through r_2.b with 0.3, to v_2.a. Each value is read afresh from c_2.x.
 */
package app.ui.compose;

import button.ButtonType;

import com.bumptech.glide.c_2;

import app.payment.compose.k0_2;
import app.payment.compose.v_2;

import i0.x_2;

import y0.r_2;

public final class OutlinedButtonColors extends ButtonType {
    public static final OutlinedButtonColors INSTANCE = new OutlinedButtonColors();

    @Override
    public final k0_2 colors(i0.i_2 composer) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.Y(-585272451);
        k0_2 colors = v_2.a(c_2.x(composerImpl).surface, c_2.x(composerImpl).onSurface, c_2.x(composerImpl).surface, r_2.b(c_2.x(composerImpl).onSurface, 0.3f), composerImpl, 0, 0);
        composerImpl.r(false);
        return colors;
    }
}
