// Stand-in for Stripe's PaymentFlowViewModel: b the session data, h the current page.
package com.stripe.android.view;

public class PaymentFlowViewModel {

    public eg.v1_2 b;
    public int h;
}
