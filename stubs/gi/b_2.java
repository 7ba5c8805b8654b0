// Stand-in for a Stripe service the component provides (decompiled gi.b).
package gi;

public interface b_2 {
}
