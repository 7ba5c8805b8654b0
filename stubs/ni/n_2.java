// Stand-in for a Stripe Link sign-up controller (decompiled ni.n): k its state flow.
package ni;

public class n_2 {

    public gm.c1_2 k;
}
