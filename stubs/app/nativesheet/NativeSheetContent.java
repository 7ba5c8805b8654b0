// Stands for the native Financial Connections sheet's content lambda as the library code names it.
package app.nativesheet;

public final class NativeSheetContent {

    public NativeSheetContent(com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity activity) {
    }
}
