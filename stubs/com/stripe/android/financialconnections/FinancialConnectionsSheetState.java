// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetState.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetState {
}
