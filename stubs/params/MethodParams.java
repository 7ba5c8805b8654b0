// Stand-in for Stripe's PaymentMethodCreateParams (code, productUsageTokens).
package params;

public class MethodParams {

    public String code;

    public Object productUsageTokens() {
        return null;
    }
}
