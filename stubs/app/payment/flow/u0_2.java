// Stand-in for a Stripe payment-sheet form argument (decompiled app.payment.flow.u0).
package app.payment.flow;

public class u0_2 {
}
