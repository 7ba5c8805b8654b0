// Stand-in for Stripe's PaymentResult.Failed (the failure and its error code).
package payment.flow;

public class FailureResult {

    public FailureResult(failures.PaymentFailure failure, int errorCode) {
    }
}
