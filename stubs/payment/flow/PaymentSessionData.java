// Stand-in for Stripe Android's PaymentSessionData: what the payment session knows, here the
// payment method chosen (null until one is).
package payment.flow;

import com.stripe.android.model.PaymentMethod;

public final class PaymentSessionData {

    public PaymentMethod paymentMethod;

    public boolean isPaymentReadyToCharge() {
        return this.paymentMethod != null;
    }
}
