// Stand-in for Stripe's GooglePayPaymentMethodLauncherActivity: l = finish with the result.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncherActivity {

    public void l(ci.a0_2 result) {
    }
}
