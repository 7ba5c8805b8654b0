// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetActivity (l = its content).
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetActivity {

    public static void l(FinancialConnectionsSheetActivity activity, androidx.compose.runtime.Composer composer, int changed) {
    }
}
