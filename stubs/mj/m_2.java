// Stand-in for Stripe's PaymentSelection.Saved (decompiled mj.m).
package mj;

public class m_2 extends n_2 {

    public m_2(Object paymentMethod, l_2 walletType) {
    }
}
