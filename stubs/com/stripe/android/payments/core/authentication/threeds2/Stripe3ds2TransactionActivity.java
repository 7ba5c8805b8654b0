// Stand-in for Stripe's Stripe3ds2TransactionActivity.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3ds2TransactionActivity {
}
