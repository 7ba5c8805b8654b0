// Stand-in for Stripe's PaymentMethod as the intent factories read it (id, type).
package model;

public class PaymentMethodInfo {

    public String id;
    public PaymentMethodKind type;
}
