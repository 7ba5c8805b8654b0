// Stand-in for Stripe's ConfirmSetupIntentParams.
package params;

public class ConfirmSetupParams {

    public MethodParams methodParams;
}
