// Stand-in for Stripe's PrimaryButton: d = updateState, c = updateUiState.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {

    public void d(uj.g1_2 state) {
    }

    public void c(Object uiState) {
    }
}
