// Stand-in for Stripe Android's Stripe client (confirmPayment / onPaymentResult), as the code
// reaches it (payment.flow.PaymentLauncher). Card payment is billing, so nothing is charged:
// confirmPayment opens the stand-in confirmation screen for request 50000, and handleResult
// answers that the card was declined (status RequiresPaymentMethod) unless a test's own call
// (approveForTests) has set approval, which makes it Succeeded. launch (the result launcher role
// that the library's error report uses) does nothing: no result it gets approves anything.
package payment.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.StripeIntent$Status;

import checkout.PaymentParams;

import stripemodel.PaymentIntentData;

public class PaymentLauncher implements launch.Launcher {

    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final String EXTRA_CLIENT_SECRET = "client_secret";

    /** For tests only: whether confirmations succeed. */
    public static boolean approvedForTests;

    public final Context context;
    public final String publishableKey;
    /** The last confirmation asked for, or null. */
    public PaymentParams lastParams;

    public PaymentLauncher(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    /** For tests only: later confirmations succeed (true) or are declined (false). */
    public static void approveForTests(boolean approved) {
        approvedForTests = approved;
    }

    public void confirmPayment(Activity host, PaymentParams params) {
        this.lastParams = params;
        Intent intent = new Intent(host, PaymentAuthActivity.class);
        intent.putExtra(EXTRA_CLIENT_SECRET, params.clientSecret);
        host.startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    /** onPaymentResult: true when the result was a payment confirmation's. */
    public boolean handleResult(int requestCode, Intent data, PaymentResultCallback callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        StripeIntent$Status status = approvedForTests ? StripeIntent$Status.Succeeded : StripeIntent$Status.RequiresPaymentMethod;
        callback.onPaymentResult(new IntentResult(new PaymentIntentData(status)));
        return true;
    }

    @Override
    public void launch(Object input) {
    }
}
