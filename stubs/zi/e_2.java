// Stand-in for Stripe's CollectBankAccountViewEffect (decompiled zi.e).
package zi;

public abstract class e_2 {
}
