// Stand-in for Stripe's launcher args as PaymentStringProvider reads them (publishable key, account id).
package payment.flow;

public class PaymentArgs {

    public String value;
    public String alternateValue;
}
