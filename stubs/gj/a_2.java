// Stand-in for Stripe's Link sign-up user input (decompiled gj.a): A, B, C, D.
package gj;

public class a_2 {

    public final String A;
    public final fj.e1_2 B;
    public final String C;
    public final Boolean D;

    public a_2(String a, fj.e1_2 b, String c, Boolean d) {
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
    }
}
