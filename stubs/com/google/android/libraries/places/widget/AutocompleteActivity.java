// Stand-in for the Places SDK's AutocompleteActivity (the place search screen). Places is a
// plain stand-in: the screen shows no search and ends at once, with RESULT_OK and the place that
// Autocomplete.pickPlace gives (a test's or the setting's), or RESULT_ERROR when there is none.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Place place = Autocomplete.pickPlace(this);
        Intent result = new Intent();
        if (place != null) {
            result.putExtra(Autocomplete.EXTRA_PLACE, place);
            setResult(RESULT_OK, result);
        } else {
            result.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, "Sin lugar configurado"));
            setResult(RESULT_ERROR, result);
        }
        finish();
    }
}
