// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetNativeActivity.
package com.stripe.android.financialconnections.ui;

public class FinancialConnectionsSheetNativeActivity {
}
