// Stands for the library's text field composable under its short name (f = the field), and for
// kotlinx.coroutines' BuildersKt under the same name (M = launch$default, W = withContext).
package w8;

import app.lambdas.h0_2;
import app.lambdas.t0_2;
import d0.z0_2;

public final class h_2 {

    public static void f(h0_2 text, t0.l_2 modifier, rl.c_2 onValueChange, boolean enabled, boolean isError, z0_2 textStyle,
            rl.e_2 label, t0_2 visualTransformation, rl.e_2 leadingIcon, rl.e_2 trailingIcon, rl.e_2 placeholder,
            i0.i_2 composer, int changed, int changed1, int defaultMask) {
    }

    public static Object M(Object scope, Object context, int start, Object block, int mask) {
        return null;
    }

    public static Object W(Object context, Object block, kl.e_2 continuation) {
        return null;
    }
}
