// Stand-in for Stripe Financial Connections' Destination routes (decompiled sh.e): e the one the
// save-to-link screen goes to.
package sh;

public class e_2 {

    public static e_2 e;
}
