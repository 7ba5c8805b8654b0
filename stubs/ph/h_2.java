// Stand-in for a Stripe Financial Connections sheet result (decompiled ph.h).
package ph;

public class h_2 {

    public static h_2 A;
}
