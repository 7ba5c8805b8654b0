// Stand-in for Stripe's PaymentOptionResult.
package options;

public class OptionResult {
}
