// Stand-in for Stripe's ConfirmPaymentIntentParams (method and source params).
package params;

public class ConfirmPaymentParams {

    public MethodParams methodParams;
    public Source sourceParams;

    public static class Source {

        public String type;
    }
}
