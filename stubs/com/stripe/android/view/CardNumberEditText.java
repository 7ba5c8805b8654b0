// Stand-in for Stripe's CardNumberEditText.
package com.stripe.android.view;

public class CardNumberEditText {
}
