// Stand-in for Stripe Financial Connections' Destination routes (decompiled sh.e): e the one the
// save-to-link screen goes to.
package sh;

public class e_2 extends b_2 {

    public static e_2 e;

    public static b_2 a, b, c, d, f, g, h, i, j, k, l, m, n;
}
