// Stand-in for a Stripe AddressElement composable lambda (decompiled gj.h0).
package gj;

public final class h0_2 {

    public static h0_2 a;
}
