// Stand-in for Stripe's PaymentResult.Completed (decompiled ej.r): B the instance.
package ej;

public class r_2 extends u_2 {

    public static r_2 B;
}
