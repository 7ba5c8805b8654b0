// Stand-in for Stripe's Address.
package model;

public class PostalAddress {

    public PostalAddress(String city, String country, String line1, String line2, String postalCode, String state) {
    }
}
