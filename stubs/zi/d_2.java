// Stand-in for Stripe's CollectBankAccountViewEffect.OpenConnectionsFlow (decompiled zi.d).
package zi;

public class d_2 extends e_2 {

    public Object a;
    public Object b;
    public Object c;
}
