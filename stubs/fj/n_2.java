// Stand-in for Stripe's payment sheet result objects (decompiled fj.n): a to e the singletons.
package fj;

public final class n_2 {

    public static s_2 a;
    public static s_2 b;
    public static s_2 c;
    public static s_2 d;
    public static s_2 e;
}
