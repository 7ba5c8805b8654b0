// Stand-in for Compose's PressInteraction.Cancel (decompiled v.n): a the interaction it ends.
package v;

public class n_2 implements k_2 {

    public Object a;
}
