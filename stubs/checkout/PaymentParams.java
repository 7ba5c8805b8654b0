// Stand-in for Stripe Android's ConfirmPaymentIntentParams as the code reaches it
// (checkout.PaymentParams): confirm the payment intent of clientSecret with a saved payment
// method. create keeps the call's shape (the three optional values and Kotlin's defaults mask).
package checkout;

public final class PaymentParams {

    public final String paymentMethodId;
    public final String clientSecret;
    public final Object savePaymentMethod;
    public final Object mandateId;
    public final Object mandateData;

    public PaymentParams(String paymentMethodId, String clientSecret, Object savePaymentMethod, Object mandateId, Object mandateData) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
        this.savePaymentMethod = savePaymentMethod;
        this.mandateId = mandateId;
        this.mandateData = mandateData;
    }

    /** createWithPaymentMethodId; defaults is the mask of the arguments left to their defaults. */
    public static PaymentParams create(String paymentMethodId, String clientSecret, Object savePaymentMethod, Object mandateId, Object mandateData, int defaults) {
        if (paymentMethodId == null || clientSecret == null) {
            throw new NullPointerException("paymentMethodId and clientSecret are required");
        }
        return new PaymentParams(paymentMethodId, clientSecret, savePaymentMethod, mandateId, mandateData);
    }

    @Override
    public String toString() {
        return "ConfirmPaymentIntentParams{paymentMethodId=" + this.paymentMethodId + ", clientSecret=" + this.clientSecret + "}";
    }
}
