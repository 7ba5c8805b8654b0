// Stand-in for Compose UI's LayoutNode (decompiled n1.e0): b0 = setModifier, Z = setDensity.
package n1;

public class e0_2 {

    public void b0(t0.l_2 modifier) {
    }

    public void Z(f2.b_2 density) {
    }
}
