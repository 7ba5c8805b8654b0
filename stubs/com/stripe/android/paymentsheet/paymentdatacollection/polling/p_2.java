// Stand-in for Stripe's PollingUiState (decompiled p): a = copy\$default.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public class p_2 {

    public static p_2 a(p_2 state, long durationRemaining, Object pollingState, int mask) {
        return null;
    }
}
