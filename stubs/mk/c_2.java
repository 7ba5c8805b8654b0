// Stand-in for Stripe's AddressSpec (decompiled mk.c).
package mk;

public class c_2 extends j3_2 {

    public c_2(Object apiPath, boolean hideCountry, int mask) {
    }
}
