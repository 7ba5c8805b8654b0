// Stand-in for Stripe's PaymentMethodCreateParams.
package model;

/**
 * The constructor drops every argument, unlike Stripe's class, which keeps them.
 */
public class PaymentMethodParams {

    public PaymentMethodParams(PaymentMethodKind type, CardTokenParams card, Object ideal, Object fpx, Object sepaDebit, Object auBecsDebit, BillingInfo billingDetails, Object metadata, int mask) {
    }
}
