// Stand-in for Stripe's ApiResultCallback<PaymentIntentResult> (payment confirmation result).
package payment.flow;

public interface PaymentResultCallback {

    void onPaymentResult(IntentResult intentResult);
}
