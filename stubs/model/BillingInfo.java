// Stand-in for Stripe's PaymentMethod.BillingDetails.
package model;

public class BillingInfo {

    public BillingInfo(PostalAddress address, String email, String name, String phone) {
    }
}
