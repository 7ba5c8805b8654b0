// Stand-in for Stripe Android's StripeIntent.Status enum (named as the decompiled import writes
// it, StripeIntent$Status).
package com.stripe.android.model;

public enum StripeIntent$Status {
    Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture
}
