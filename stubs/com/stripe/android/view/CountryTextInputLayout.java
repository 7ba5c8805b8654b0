// Stand-in for Stripe's CountryTextInputLayout (a Material TextInputLayout): c1 its item layout.
package com.stripe.android.view;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

public class CountryTextInputLayout extends TextInputLayout {

    public int c1;

    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public void setSelectedCountryCode(Object countryCode) {
    }
}
