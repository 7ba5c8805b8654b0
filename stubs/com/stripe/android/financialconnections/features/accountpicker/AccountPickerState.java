// Stand-in for Stripe Financial Connections' AccountPickerState: d the payload, f the selected ids.
package com.stripe.android.financialconnections.features.accountpicker;

import java.util.Set;

public class AccountPickerState {

    public u4.b_2 d() {
        return null;
    }

    public Set f() {
        return null;
    }
}
