// Stand-in for Stripe Financial Connections' InstitutionPickerViewModel (f = onEvent).
package com.stripe.android.financialconnections.features.institutionpicker;

public class InstitutionPickerViewModel {

    public void f(picker.PickerEvent event) {
    }
}
