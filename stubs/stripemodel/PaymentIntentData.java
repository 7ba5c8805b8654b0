// Stand-in for Stripe's PaymentIntent model (only its status is read here). Card payments are
// billing: nothing here marks a payment paid; a status comes only from whoever builds this.
package stripemodel;

import com.stripe.android.model.StripeIntent$Status;

public class PaymentIntentData {

    public final StripeIntent$Status status;

    public PaymentIntentData(StripeIntent$Status status) {
        this.status = status;
    }
}
