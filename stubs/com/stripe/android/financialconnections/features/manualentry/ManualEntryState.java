// Stand-in for Stripe Financial Connections' ManualEntryState: b the account number.
package com.stripe.android.financialconnections.features.manualentry;

public class ManualEntryState {

    public String b() {
        return null;
    }
}
