// Stand-in for a Stripe payment sheet result (decompiled fj.q): a its value.
package fj;

public class q_2 extends s_2 {

    public ei.m_2 a;
}
