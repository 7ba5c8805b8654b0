// Stand-in for Stripe's pair of labels that TextSupplier reads (primary, secondary).
package payment.flow;

public class PaymentLabels {

    public Object primary;
    public Object secondary;
}
