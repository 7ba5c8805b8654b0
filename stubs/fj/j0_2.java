// Stand-in for Stripe's PaymentOptionResult (decompiled fj.j0).
package fj;

public class j0_2 {
}
