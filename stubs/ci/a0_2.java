// Stand-in for Stripe's GooglePayPaymentMethodLauncher.Result (decompiled ci.a0).
package ci;

public class a0_2 {
}
