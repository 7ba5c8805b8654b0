// Stand-in for a Stripe AddressElement singleton lambda (decompiled gj.e).
package gj;

public final class e_2 {

    public static e_2 B;
}
