// Stand-in for Stripe's CardBrand.
package model;

public class CardNetwork {
}
