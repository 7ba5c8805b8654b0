// Stand-in for Stripe's StripeException.Companion.create (any throwable as a StripeException).
package conversion;

public final class FailureMapper {

    public static failures.PaymentFailure fromThrowable(Throwable error) {
        return null;
    }
}
