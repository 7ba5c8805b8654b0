// Stand-in for Stripe's PaymentMethodsAdapter as its long-press handler reads it: the saved
// methods and the row actions.
package payments.ui;

import java.util.ArrayList;
import java.util.List;

import payments.PaymentOption;

public class PaymentMethodListAdapter {

    public static final int DEFAULT_INDEX = -1;

    public final List<PaymentOption> paymentOptions = new ArrayList<>();
    public PaymentOptionActions actions;

    public PaymentOption getPaymentOption(int position) {
        return paymentOptions.get(position);
    }
}
