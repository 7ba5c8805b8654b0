// Stand-in for the payment session's network state (a LiveData in Stripe Android): value is
// whether the session is talking to the server; observer tells the session's listener.
package payment.flow;

import androidx.lifecycle.Observer;

public final class PaymentState {

    public Boolean value = Boolean.FALSE;
    public final Observer<Boolean> observer;

    public PaymentState(final PaymentSession session) {
        this.observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean communicating) {
                if (session.listener != null) {
                    session.listener.onCommunicatingStateChanged(communicating != null && communicating);
                }
            }
        };
    }
}
