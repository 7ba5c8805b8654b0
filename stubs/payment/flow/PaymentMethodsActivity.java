// Stand-in for Stripe Android's PaymentMethodsActivity (the customer's saved cards). There is no
// Stripe customer here, so the list is empty: the screen ends at once, with RESULT_OK and the
// payment method a test gave (testPaymentMethod), or RESULT_CANCELED without one.
package payment.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stripe.android.model.PaymentMethod;

public class PaymentMethodsActivity extends Activity {

    /** For tests only: the saved card the list offers and picks. */
    public static PaymentMethod testPaymentMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (testPaymentMethod != null) {
            Intent result = new Intent();
            result.putExtra(PaymentSession.EXTRA_PAYMENT_METHOD, testPaymentMethod);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
