// Stand-in for Stripe's payment configuration (decompiled fj.k1): A the publishable key.
package fj;

public class k1_2 {

    public String A;
}
