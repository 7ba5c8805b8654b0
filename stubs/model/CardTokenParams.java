// Stand-in for Stripe's PaymentMethodCreateParams.Card.
package model;

/**
 * The constructor drops every argument, unlike Stripe's class, which keeps them.
 */
public class CardTokenParams {

    public CardTokenParams(String number, Integer expMonth, Integer expYear, String cvc, String token, java.util.Set attribution, int mask) {
    }
}
