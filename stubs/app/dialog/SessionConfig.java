// Stand-in for Stripe's GooglePayPaymentMethodLauncher.Config.
package app.dialog;

public class SessionConfig {
}
