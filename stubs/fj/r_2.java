// Stand-in for a Stripe payment sheet result (decompiled fj.r): a its value.
package fj;

public class r_2 extends s_2 {

    public Object a;
}
