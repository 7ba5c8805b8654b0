/*
 * Supplies button colour choices for a ButtonType. a() maps the three known button types to a
 * colour, and b() picks between two w_2 values based on the button's enabled colour.
 */
package app.ui.compose;

import androidx.fragment.app.y_2;

import button.ButtonType;

import h0.v_2;
import h0.w_2;

import i0.x_2;

import theme.ThemeColors;
import theme.ThemeLocals;

import y0.r_2;

public final class ButtonStyleProvider implements v_2 {
    public final ButtonType buttonType;

    public ButtonStyleProvider(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public final long a(i0.i_2 composer) {
        long color;
        x_2 composerImpl = (x_2) composer;
        composerImpl.Y(-1975968033);
        ButtonType type = this.buttonType;
        if (zf.d_2.B(type, OutlinedButtonColors.INSTANCE)) {
            color = r_2.d;
        } else {
            if (zf.d_2.B(type, TextButtonColors.INSTANCE)) {
                composerImpl.Y(-2124194779);
                color = ((ThemeColors) composerImpl.k(ThemeLocals.localColors)).highlight;
                composerImpl.r(false);
            } else if (zf.d_2.B(type, ElevatedButtonColors.INSTANCE)) {
                color = r_2.d;
            } else {
                throw new y_2();
            }
        }
        composerImpl.r(false);
        return color;
    }

    @Override
    public final h0.g_2 b(i0.i_2 composer) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.Y(-457451996);
        // Colours are requested with true, so the choice follows the enabled state. When a_2.m
        // gives more than 0.5 for that colour's a field, w_2.b is chosen; otherwise w_2.c_3.
        h0.g_2 alpha = androidx.compose.ui.graphics.a_2.m(((r_2) this.buttonType.colors(composerImpl).a(true, composerImpl).getValue()).a) > 0.5d ? w_2.b : w_2.c_3;
        composerImpl.r(false);
        return alpha;
    }
}
