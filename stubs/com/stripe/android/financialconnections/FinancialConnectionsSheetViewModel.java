// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetViewModel: i = its
// state-and-result handler.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetViewModel {

    public static void i(FinancialConnectionsSheetViewModel viewModel, FinancialConnectionsSheetState state, Object result) {
    }
}
