// Stand-in for a Stripe payment-sheet argument (decompiled gj.z).
package gj;

public class z_2 {
}
