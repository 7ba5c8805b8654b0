// Stand-in for Stripe's PaymentSheetPrimaryButtonContainerFragment: A its view binding.
package com.stripe.android.paymentsheet.ui;

public class PaymentSheetPrimaryButtonContainerFragment {

    public jj.c_2 A;
}
