// Stand-in for Stripe Android's PaymentSession.PaymentSessionListener: told when the session
// talks to the server, fails, or its data (the chosen payment method) changes.
package payment.flow;

public interface PaymentSessionListener {

    void onCommunicatingStateChanged(boolean isCommunicating);

    void onError(int errorCode, String errorMessage);

    void onPaymentSessionDataChanged(PaymentSessionData data);
}
