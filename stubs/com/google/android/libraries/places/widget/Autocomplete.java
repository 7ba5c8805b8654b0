// Stand-in for the Places SDK's Autocomplete: builds the intent of the place search screen and
// reads its result. Places is a plain stand-in: the search answers with the place that a test
// gives (setPlace) or, failing that, the one the app's manifest gives as the meta-data
// "places.standin.place" ("name;latitude;longitude"); with neither it ends with an error.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    public static final String EXTRA_PLACE = "places.standin.PLACE";
    public static final String EXTRA_STATUS = "places.standin.STATUS";
    public static final String SETTING = "places.standin.place";

    /** The place a test wants the search to pick; null to use the setting. */
    public static Place testPlace;

    private Autocomplete() {
    }

    /** For tests: the place that the next searches pick. */
    public static void setPlace(Place place) {
        testPlace = place;
    }

    /** The place the search picks: the test's, else the setting's, else null. */
    public static Place pickPlace(Context context) {
        if (testPlace != null) {
            return testPlace;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData == null ? null : metaData.getString(SETTING);
            if (value == null) {
                return null;
            }
            String[] parts = value.split(";");
            if (parts.length < 3) {
                return null;
            }
            LatLng latLng = new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[2].trim()));
            return new Place(null, parts[0].trim(), latLng);
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return null;
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE, Place.class);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent == null ? null : intent.getParcelableExtra(EXTRA_STATUS, Status.class);
        return status != null ? status : Status.RESULT_INTERNAL_ERROR;
    }

    /** Builds the intent that opens the search screen. */
    public static final class IntentBuilder {

        public final AutocompleteActivityMode mode;
        public final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra("mode", this.mode.name());
            return intent;
        }
    }
}
