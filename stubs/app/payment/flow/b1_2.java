// Stand-in for Stripe's OTPElement (decompiled app.payment.flow.b1).
package app.payment.flow;

public class b1_2 {
}
