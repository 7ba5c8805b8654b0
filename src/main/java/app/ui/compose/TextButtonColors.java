/*
 * Singleton ButtonType whose colors() passes primary, onPrimary, primary again, and onPrimary
 * through r_2.b with 0.12, to v_2.a. ButtonStyleProvider gives this type the theme highlight
 * colour instead of r_2.d.
 */
package app.ui.compose;

import button.ButtonType;

import com.bumptech.glide.c_2;

import app.payment.compose.k0_2;
import app.payment.compose.v_2;

import i0.x_2;

import y0.r_2;

public final class TextButtonColors extends ButtonType {
    public static final TextButtonColors INSTANCE = new TextButtonColors();

    @Override
    public final k0_2 colors(i0.i_2 composer) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.Y(-1339122933);
        k0_2 colors = v_2.a(c_2.x(composerImpl).primary, c_2.x(composerImpl).onPrimary, c_2.x(composerImpl).primary, r_2.b(c_2.x(composerImpl).onPrimary, 0.12f), composerImpl, 0, 0);
        composerImpl.r(false);
        return colors;
    }
}
