// Stand-in for Stripe's PaymentResult (decompiled ej.u).
package ej;

public class u_2 {
}
