// Stand-in for Compose's FocusInteraction.Unfocus (decompiled v.e): a the interaction it ends.
package v;

public class e_2 implements k_2 {

    public Object a;
}
