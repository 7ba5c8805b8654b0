// Stand-in for Stripe's CollectBankAccountContract.Result (decompiled yi.f).
package yi;

public class f_2 {

    public f_2(Object result) {
    }
}
