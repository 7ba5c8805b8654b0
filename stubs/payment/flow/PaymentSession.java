// Stand-in for Stripe Android's PaymentSession: the customer's payment method choice for one
// screen. startSession fetches the customer (there is no Stripe server here: the customer has no
// payment methods, so the listener hears the session is ready with none chosen); present opens
// the payment method list (request 6000); handleActivityResult takes the chosen method back.
package payment.flow;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.model.PaymentMethod;

import settings.Settings;

public class PaymentSession {

    public static final int PAYMENT_METHOD_REQUEST = 6000;
    public static final String EXTRA_PAYMENT_METHOD = "extra_payment_method";

    public final Activity host;
    public final Settings config;
    public final SessionRegistry registry;
    public final PaymentState state;
    public final PaymentSessionData data = new PaymentSessionData();
    public PaymentSessionListener listener;
    public boolean started;

    public PaymentSession(Activity host, Settings config) {
        this.host = host;
        this.config = config;
        this.registry = new SessionRegistry(host, this);
        this.state = new PaymentState(this);
    }

    /** fetchCustomer: the listener hears the (empty) session data. */
    public void startSession(boolean initialFetch) {
        this.started = true;
        if (this.listener != null) {
            this.listener.onCommunicatingStateChanged(false);
            this.listener.onPaymentSessionDataChanged(this.data);
        }
    }

    /** presentPaymentMethodSelection */
    public void present() {
        this.host.startActivityForResult(new Intent(this.host, PaymentMethodsActivity.class), PAYMENT_METHOD_REQUEST);
    }

    /** handlePaymentData: true when the result was the payment method list's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent result) {
        if (requestCode != PAYMENT_METHOD_REQUEST) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && result != null) {
            PaymentMethod method = (PaymentMethod) result.getSerializableExtra(EXTRA_PAYMENT_METHOD);
            if (method != null) {
                this.data.paymentMethod = method;
                if (this.listener != null) {
                    this.listener.onPaymentSessionDataChanged(this.data);
                }
            }
        }
        return true;
    }
}
