/*
 * Handles clicks on the confirm-location screen, with the action fixed by the id given at
 * construction. Depending on that id it closes the screen, opens place search, reads the device
 * location once permission is held, or builds an AddressLocation from the activity's fields and
 * returns it to the caller. The coordinates and marker text it returns are the ones
 * AddressLookupTask writes into the activity in mode 0.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsActivity;

import app.payment2.LocationPermissions;

import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.R;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public final class ConfirmLocationClickListener implements View.OnClickListener {

    public final int clickId;
    public final ConfirmLocationActivity activity;


    public ConfirmLocationClickListener(ConfirmLocationActivity activity, int requestCode) {
        this.clickId = requestCode;
        this.activity = activity;
    }

    // clickId: 0 closes, 1 searches a place, 2 confirms the location, any other uses the current location
    @Override
    public final void onClick(View v) {
        int i = this.clickId;
        ConfirmLocationActivity activity = this.activity;
        if (i != 0) {
            if (i == 1) {
                AnalyticsActivity.logSceneEvent(activity.context, "search_location_btn", "confirm_location_scene", "search_location_btn", new Bundle());

                try {
                    AnalyticsActivity.logSceneEvent(activity.context, "search_direction_scene", "search_direction_scene", "", new Bundle());

                    // Autocomplete opens in full screen and is asked only for id, name and
                    // coordinates. Its result comes back to the activity under request code 1, and
                    // any exception while building or starting it is shown as a toast with its
                    // message.
                    final List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(activity);

                    activity.startActivityForResult(intent, 1);

                } catch (Exception e) {
                    Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else if (i != 2) {
                // The current location is requested only when the permission check passes;
                // otherwise the permission request shows two resource strings joined by ".<br>".
                if (LocationPermissions.checkLocationPermission(activity.context, activity)) {

                    activity.requestCurrentLocation();

                } else {
                    LocationPermissions.requestLocationPermission(activity.context,
                            activity.context.getResources().getString(R.string.check_permision) + ".<br>" +
                                    activity.context.getResources().getString(R.string.check_permision_configuration));
                }
            } else {
                AnalyticsActivity.logSceneEvent(activity.context, "confirm_location_btn", "confirm_location_scene", "confirm_location_btn", new Bundle());

                // originActivity must be non-null, since equals is called on it.
                if (activity.originActivity.equals("homeTemporal")) {
                    // Only validated here; no result is returned for a temporary home location
                    activity.isAddressValid();
                } else if (activity.isAddressValid()) {

                    Log.v("resultactivityasdasd", "- ");

                    Intent result = new Intent();
                    AddressLocation location = new AddressLocation();

                    location.setLatitude(activity.latitude);
                    location.setLongitude(activity.longitude);
                    // A missing city, country or state is sent as an empty string, while latitude,
                    // longitude and zoom level are passed as they are.
                    location.setCity(activity.city != null ? activity.city : new String(""));
                    location.setCountry(activity.country != null ? activity.country : new String(""));
                    location.setState(activity.state != null ? activity.state : new String(""));
                    location.setZoomLevel(activity.zoomLevel);
                    // The street is the marker text, which AddressLookupTask fills with the first
                    // address line.
                    location.setStreet("" + activity.markerText.getText().toString());

                    result.putExtra("location", location);
                    result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The AddressLocation reaches the caller as the "location" extra with
                    // RESULT_OK, just before the screen finishes.
                    activity.setResult(Activity.RESULT_OK, result);

                    activity.finish();
                }
            }
        } else {
            // Closing sets no result here before finishing.
            AnalyticsActivity.logSceneEvent(activity.context, "close_confirm_location_btn", "confirm_location_scene", "close_confirm_location_btn", new Bundle());
            activity.finish();
        }
    }
}
