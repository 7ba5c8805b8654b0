// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetNativeViewModel: c its
// state store, i = handleOnNewIntent / close helper.
package com.stripe.android.financialconnections.presentation;

public class FinancialConnectionsSheetNativeViewModel {

    public static final Companion Companion = new Companion();
    public u4.c0_2 c;

    public static void i(FinancialConnectionsSheetNativeViewModel viewModel, Object error, Object reason, int mask) {
    }

    public static final class Companion {
    }
}
