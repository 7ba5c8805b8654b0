// Stand-in for Stripe Financial Connections' PartnerAccount (decompiled qh.q3): c the id.
package qh;

public class q3_2 {

    public String c;
}
