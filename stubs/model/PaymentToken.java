// Stand-in for Stripe's Token (id, card).
package model;

public class PaymentToken {

    public String id;
    public TokenCard card;
}
