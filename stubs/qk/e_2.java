// Stand-in for a Stripe entry with a label (decompiled qk.e): d its string resource.
package qk;

public class e_2 {

    public int d;
}
