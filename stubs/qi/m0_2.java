// Stand-in for Stripe's CustomerBankAccount (over a bank account) (decompiled qi.m0).
package qi;

public class m0_2 extends o0_2 {

    public m0_2(Object value) {
    }
}
