// Stand-in for a Stripe Link sign-up state (decompiled ni.o): a = copy\$default, field a its update.
package ni;

public class o_2 {

    public a0_2 a;

    public static o_2 a(o_2 state, a0_2 update, boolean a, boolean b, Object c, int mask) {
        return null;
    }
}
