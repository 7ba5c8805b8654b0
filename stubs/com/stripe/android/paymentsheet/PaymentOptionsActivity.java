// Stand-in for Stripe's PaymentOptionsActivity: C its bottom sheet controller (lazy), o = closeSheet.
package com.stripe.android.paymentsheet;

import android.app.Activity;

public class PaymentOptionsActivity extends Activity {

    public static int L;
    public kotlin.Lazy C;

    public void o(fj.j0_2 result) {
    }
}
