// Stand-in for Stripe's PaymentAnalyticsEvent.
package com.stripe.android.networking;

public enum PaymentAnalyticsEvent {
    PaymentIntentConfirm, SetupIntentConfirm, PaymentMethodCreate
}
