// Stand-in for Stripe's PaymentSelection.Saved.WalletType (decompiled mj.l).
package mj;

public enum l_2 {
    Link
}
