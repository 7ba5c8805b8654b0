// Stand-in for a Stripe payment sheet result (decompiled fj.o): a its value.
package fj;

public class o_2 extends s_2 {

    public ej.u_2 a;
}
