/*
 * Builds confirm params for a payment intent, either from an existing payment method or from
 * creation params. In each case it picks per-method options from the kind, and both paths pass the
 * stored client secret and confirm options.
 */
package payment.flow;

import model.BankAccountOptions;
import model.CardOptions;
import model.CreateParams;
import model.MethodOptions;

import checks.ArgChecks;

public final class PaymentIntentFactory extends runtime.BaseComponent {
    public final String clientSecret;
    public final model.ConfirmOptions options;

    public PaymentIntentFactory(String clientSecret, model.ConfirmOptions options) {
        ArgChecks.requireNotNull(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.options = options;
    }

    @Override
    public final model.ConfirmParams paramsForMethod(model.PaymentMethodInfo paymentMethod) {
        ArgChecks.requireNotNull(paymentMethod, "paymentMethod");
        // A missing id becomes an empty string, so the factory never receives null.
        String displayName = paymentMethod.id;
        if (displayName == null) {
            displayName = "";
        }
        String str = displayName;
        model.PaymentMethodKind type = paymentMethod.type;
        // The switch uses raw enum ordinals, so reordering PaymentMethodKind changes which kinds
        // get options; a null type maps to -1 and gets none.
        int ordinal = type == null ? -1 : type.ordinal();

        MethodOptions methodOptions = null;
        switch (ordinal) {
            case 1:
                methodOptions = new CardOptions(null, null, model.SetupUsage.Blank, null);
                break;
            case 27:
                methodOptions = new BankAccountOptions(model.SetupUsage.OffSession);
                break;

            default:
                break;
        }

        // Mandate data is attached only when the type is non-null and requiresMandate is set.
        return factories.ConfirmParamsFactory.forPaymentIntent(str, this.clientSecret, methodOptions, (type != null && type.requiresMandate) ? new model.MandateData(model.MandateType.DEFAULT) : null, this.options, 84);
    }

    @Override
    public final model.ConfirmParams paramsForCreate(CreateParams createParams, model.SetupUsage usage) {
        ArgChecks.requireNotNull(createParams, "createParams");
        String str = createParams.typeCode;
        MethodOptions methodOptions = null;
        // Options follow typeCode: "card" and "us_bank_account" carry the caller's usage, "link"
        // gets none, and any other code gets card options with every value null.
        if (ArgChecks.areEqual(str, "card")) {
            methodOptions = new CardOptions(null, null, usage, null);
        } else if (ArgChecks.areEqual(str, "us_bank_account")) {
            methodOptions = new BankAccountOptions(usage);
        } else if (ArgChecks.areEqual(str, "link")) {
            methodOptions = null;
        } else {
            methodOptions = new CardOptions(null, null, null, null);
        }

        return factories.ConfirmParamsFactory.forPaymentIntentCreate(createParams, this.clientSecret, this.options, methodOptions, 60);
    }
}
