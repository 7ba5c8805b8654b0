// Stand-in for Stripe's PaymentMethod.Type (requiresMandate).
package model;

public enum PaymentMethodKind {
    CARD;

    public boolean requiresMandate;
}
