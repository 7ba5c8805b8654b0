// Stand-in for Stripe's PaymentOption.
package options;

public class PaymentOption {
}
