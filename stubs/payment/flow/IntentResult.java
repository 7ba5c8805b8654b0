// Stand-in for Stripe's PaymentIntentResult: the payment intent after confirmation.
package payment.flow;

import stripemodel.PaymentIntentData;

public class IntentResult {

    public final PaymentIntentData intent;

    public IntentResult(PaymentIntentData intent) {
        this.intent = intent;
    }
}
