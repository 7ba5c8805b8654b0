// Stand-in for Stripe's PaymentFlowActivity: o = setProgressBarVisible, p = showError,
// q = its pager adapter, s = its view model, t = its view pager.
package com.stripe.android.view;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

public class PaymentFlowActivity extends Activity {

    public void o(boolean visible) {
    }

    public void p(String error) {
    }

    public PaymentFlowPagerAdapter q() {
        return null;
    }

    public PaymentFlowViewModel s() {
        return null;
    }

    public ViewPager t() {
        return null;
    }
}
