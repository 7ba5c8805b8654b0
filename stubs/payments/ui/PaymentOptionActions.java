// Stand-in for Stripe's PaymentMethodsActivity row actions: the factory of the dialog a long press
// on a saved method opens (delete it).
package payments.ui;

import android.app.Dialog;

import payments.PaymentOption;

public class PaymentOptionActions {

    public final DialogFactory dialogFactory;

    public PaymentOptionActions(DialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    public interface DialogFactory {

        Dialog createDialog(PaymentOption paymentOption);
    }
}
