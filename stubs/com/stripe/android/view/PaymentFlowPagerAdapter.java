// Stand-in for Stripe's PaymentFlowPagerAdapter as PaymentFlowActivity's lambdas reach it: a its
// observable, b its observer, h whether shipping methods were set, j the shipping methods
// property (c = setValue), c = getCount.
package com.stripe.android.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public class PaymentFlowPagerAdapter {

    public DataSetObservable a;
    public DataSetObserver b;
    public boolean h;
    public Property j;

    public int c() {
        return 0;
    }

    public interface Property {

        void c(Object value, Object property);
    }
}
