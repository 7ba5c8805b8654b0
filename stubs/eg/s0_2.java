// Stand-in for Stripe's 3DS2 UI customization (decompiled eg.s0).
package eg;

public final class s0_2 {

    public s0_2(boolean first, int mask, boolean second) {
    }
}
