// Stand-in for a Stripe Link sign-up state (decompiled ni.o): a = copy\$default.
package ni;

public class o_2 {

    public static o_2 a(o_2 state, a0_2 update, boolean a, boolean b, Object c, int mask) {
        return null;
    }
}
