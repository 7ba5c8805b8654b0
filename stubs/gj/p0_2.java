// Stand-in for a Stripe Link input holder (decompiled gj.p0): d its state flow.
package gj;

public class p0_2 {

    public gm.c1_2 d;
}
