// Stand-in for a Stripe partner-auth singleton lambda (decompiled mh.p).
package mh;

public final class p_2 {

    public static p_2 H;
}
