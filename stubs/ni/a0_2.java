// Stand-in for a Stripe Link sign-up state update (decompiled ni.a0).
package ni;

public class a0_2 {
}
