// Stand-in for Stripe's BillingDetailsCollectionConfiguration (decompiled fj.h1): A name, B phone,
// C email, D address collection modes.
package fj;

public class h1_2 {

    public int A;
    public int B;
    public int C;
    public int D;
}
