// Stand-in for Stripe's GooglePayLauncherActivity: l = finish with the result.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncherActivity {

    public void l(ci.h_2 result) {
    }
}
