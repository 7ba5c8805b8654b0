// Stand-in for Stripe's PollingViewModel (decompiled b0): d its state flow.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public class b0_2 {

    public gm.c1_2 d;
}
