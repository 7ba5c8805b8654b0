// Stand-in for Stripe's ShippingInformation validation result (decompiled qi.l0): C the shipping methods.
package qi;

public class l0_2 {

    public Object C;
}
