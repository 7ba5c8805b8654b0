// Stand-in for Stripe's CollectBankAccountViewEffect.FinishWithResult (decompiled zi.c): a the result.
package zi;

public class c_2 extends e_2 {

    public Object a;
}
