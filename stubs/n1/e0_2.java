// Stand-in for Compose UI's LayoutNode (decompiled n1.e0): b0 = setModifier.
package n1;

public class e0_2 {

    public void b0(t0.l_2 modifier) {
    }
}
