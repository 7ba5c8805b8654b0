// Stand-in for Stripe's ConfirmStripeIntentParamsFactory (paramsForMethod = create(paymentMethod),
// paramsForCreate = create(createParams, setupFutureUsage)); card.validation.CardNumberValidator
// names the same class as its base.
package runtime;

public abstract class BaseComponent {

    public abstract model.ConfirmParams paramsForMethod(model.PaymentMethodInfo paymentMethod);

    public abstract model.ConfirmParams paramsForCreate(model.CreateParams createParams, model.SetupUsage usage);
}
