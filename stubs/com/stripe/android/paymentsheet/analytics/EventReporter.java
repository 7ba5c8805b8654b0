// Stand-in for Stripe PaymentSheet's EventReporter (its Mode only).
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {

    enum Mode {
        Complete, Custom
    }
}
