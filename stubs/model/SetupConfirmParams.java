// Stand-in for Stripe's ConfirmSetupIntentParams.
package model;

/**
 * The constructor drops every argument, unlike Stripe's class, which keeps them.
 */
public class SetupConfirmParams extends ConfirmParams {

    public SetupConfirmParams(String clientSecret, String paymentMethodId, Object paymentMethodCreateParams, Object returnUrl, MandateData mandateData, int mask) {
    }
}
