// Stand-in for Stripe's PaymentMethodOptionsParams.Card.
package model;

/**
 * The constructor drops every argument, unlike Stripe's class, which keeps them.
 */
public class CardOptions extends MethodOptions {

    public CardOptions(String cvc, String network, SetupUsage setupFutureUsage, Object moto) {
    }
}
