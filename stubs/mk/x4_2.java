// Stand-in for Stripe's PlaceholderSpec.PlaceholderField (decompiled mk.x4).
package mk;

public enum x4_2 {
    Name, Email, Phone, BillingAddress, BillingAddressWithoutCountry
}
