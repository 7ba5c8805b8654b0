// Stand-in for Stripe Financial Connections' AccountPickerViewModel: j its logger.
package com.stripe.android.financialconnections.features.accountpicker;

public class AccountPickerViewModel extends u4.q0_2 {

    public static Object Companion;

    public Object j;
}
