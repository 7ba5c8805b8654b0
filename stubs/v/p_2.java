// Stand-in for Compose's PressInteraction.Release (decompiled v.p): a the interaction it ends.
package v;

public class p_2 implements k_2 {

    public Object a;
}
