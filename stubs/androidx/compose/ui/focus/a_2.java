// Stands for androidx.compose.ui.focus's modifier functions under a short name: u = onFocusChanged,
// k = focusRequester.
package androidx.compose.ui.focus;

public final class a_2 {

    public static t0.l_2 u(t0.l_2 modifier, rl.c_2 onFocusChanged) {
        return modifier;
    }

    public static t0.l_2 k(t0.l_2 modifier, w0.k_2 focusRequester) {
        return modifier;
    }
}
