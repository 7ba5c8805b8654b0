// Stand-in for Compose UI's FocusState (decompiled t0.j).
package t0;

public interface j_2 {
}
