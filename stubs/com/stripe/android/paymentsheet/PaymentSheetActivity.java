// Stand-in for Stripe's PaymentSheetActivity: C its bottom sheet controller (lazy), q = closeSheet.
package com.stripe.android.paymentsheet;

import android.app.Activity;

public class PaymentSheetActivity extends Activity {

    public static int L;
    public kotlin.Lazy C;

    public void q(fj.l2_2 result) {
    }
}
