// Stand-in for Compose's HoverInteraction.Exit (decompiled v.i): a the interaction it ends.
package v;

public class i_2 implements k_2 {

    public Object a;
}
