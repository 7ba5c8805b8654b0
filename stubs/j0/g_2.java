// Stand-in for a Compose focus-changed handler (decompiled j0.g): c = onFocusChanged.
package j0;

public class g_2 {

    public void c(t0.j_2 focusState) {
    }
}
