// Stand-in for Stripe's PaymentSelection.Link (decompiled mj.h).
package mj;

public class h_2 extends n_2 {

    public h_2(ei.m_2 linkAccount) {
    }
}
