/*
 * Builds confirm params for a setup intent from the stored client secret. paramsForMethod attaches
 * mandate data whenever the method has any type, unlike the payment factory, which also requires
 * requiresMandate. paramsForCreate ignores usage and delegates entirely to ConfirmParamsFactory.
 */
package payment.flow;

import model.CreateParams;

import checks.ArgChecks;

public final class SetupIntentFactory extends runtime.BaseComponent {
    public final String clientSecret;

    public SetupIntentFactory(String clientSecret) {
        ArgChecks.requireNotNull(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
    }

    @Override
    public final model.ConfirmParams paramsForMethod(model.PaymentMethodInfo paymentMethod) {
        ArgChecks.requireNotNull(paymentMethod, "paymentMethod");
        // A missing id becomes an empty string.
        String displayName = paymentMethod.id;
        if (displayName == null) {
            displayName = "";
        }
        String str = displayName;
        model.MandateData mandateData = paymentMethod.type != null ? new model.MandateData(model.MandateType.DEFAULT) : null;
        String secret = this.clientSecret;
        // The secret is checked again here, even though the constructor already checked it.
        ArgChecks.requireNotNull(secret, "clientSecret");

        return new model.SetupConfirmParams(secret, str, null, null, mandateData, 28);
    }

    @Override
    public final model.ConfirmParams paramsForCreate(CreateParams createParams, model.SetupUsage usage) {
        ArgChecks.requireNotNull(createParams, "createParams");

        return factories.ConfirmParamsFactory.forSetupIntentCreate(createParams, this.clientSecret);
    }
}
