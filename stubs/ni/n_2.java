// Stand-in for a Stripe Link sign-up controller (decompiled ni.n): k its state flow, m the
// error flow, h / i / j the entered fields; c builds the update from them.
package ni;

public class n_2 {

    public gm.c1_2 k;
    public gm.c1_2 m;
    public gm.c1_2 h;
    public gm.c1_2 i;
    public gm.c1_2 j;

    public static a0_2 c(n_2 controller, String first, String second, String third) {
        return null;
    }
}
