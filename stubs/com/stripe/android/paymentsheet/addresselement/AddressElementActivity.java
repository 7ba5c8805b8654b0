// Stand-in for Stripe's AddressElementActivity (C its view model's Lazy, g the view model).
package com.stripe.android.paymentsheet.addresselement;

public class AddressElementActivity {
    public kotlin.Lazy<Object> C;

    public static app.address.ElementViewModel g(AddressElementActivity activity) {
        return null;
    }
}
