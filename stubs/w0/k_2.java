// Stand-in for Compose's FocusRequester (decompiled w0.k): b = freeFocus.
package w0;

public class k_2 {

    public void b() {
    }
}
