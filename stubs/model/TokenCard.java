// Stand-in for Stripe's Card (a token's card: brand).
package model;

public class TokenCard {

    public CardNetwork brand;
}
