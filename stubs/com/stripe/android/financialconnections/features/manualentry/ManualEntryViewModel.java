// Stand-in for Stripe Financial Connections' ManualEntryViewModel.
package com.stripe.android.financialconnections.features.manualentry;

public class ManualEntryViewModel extends u4.q0_2 {

    public static Object Companion;
}
