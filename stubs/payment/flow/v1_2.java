// Stand-in for a Stripe payment sheet state (decompiled v1): a = copy.
package payment.flow;

public final class v1_2 {

    public static v1_2 a(v1_2 state, Object first, Object second, qi.s2_2 selection, boolean flag, int mask) {
        return null;
    }
}
