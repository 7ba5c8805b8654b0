// Stand-in for Stripe's OTP element controller interface (decompiled app.payment.flow.y).
package app.payment.flow;

public interface y_2 {
}
