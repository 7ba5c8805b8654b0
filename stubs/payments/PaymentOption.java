// Stand-in for Stripe's saved PaymentMethod as its payment-methods list shows it.
package payments;

public class PaymentOption {

    public final String id;
    public final String label;

    public PaymentOption(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
