// Stand-in for Compose's FocusManager (decompiled w0.e).
package w0;

public interface e_2 {
}
