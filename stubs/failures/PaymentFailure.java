// Stand-in for Stripe's StripeException as the launcher reports it.
package failures;

public class PaymentFailure extends Exception {

    public static int DEFAULT_CODE;
}
