// Stand-in for Compose's FocusState (decompiled w0.n).
package w0;

public interface n_2 {
}
