// Stand-in for a Stripe payment sheet result (decompiled fj.p): a its value.
package fj;

public class p_2 extends s_2 {

    public Object a;
}
