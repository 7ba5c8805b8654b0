// Stands for the library's styled (clickable) text composable under its short name (h = the text).
package sl;

import java.util.Map;
import text.TextResource;

public final class k_2 {

    public static void h(TextResource text, rl.c_2 onClick, t1.a0_2 textStyle, t0.l_2 modifier, Map styles, int textColor,
            int textColor1, i0.i_2 composer, int changed, int defaultMask) {
    }
}
