// Stand-in for a Stripe AddressElement screen lambda (decompiled gj.d).
package gj;

public final class d_2 {

    public d_2(com.stripe.android.paymentsheet.addresselement.AddressElementActivity activity, int kind) {
    }
}
