// Stand-in for Compose's FocusOwnerImpl (decompiled w0.f): b = clearFocus(force, refreshFocusEvents).
package w0;

public class f_2 implements e_2 {

    public void b(boolean force, boolean refreshFocusEvents) {
    }
}
