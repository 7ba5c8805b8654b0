/*
 * Lets the user pick and confirm an address on a map. onCreate wires the map fragment, a place
 * autocomplete fragment and four buttons that share ConfirmLocationClickListener, told apart by an
 * index, and reads the origin tag and any AddressLocation from the intent. When the map is ready,
 * it styles the marker by hour and registers listeners on the map delegate. It then centers on the
 * stored address for the "editLocation" origin, or on the device location after permission and GPS
 * checks. Camera moves go through moveCamera, which also starts an AddressLookupTask, and
 * isAddressValid checks the marker text and the city, state and postal-code fields.
 */
package com.taldazo.app.Activity.MyLocation;

import androidx.core.content.ContextCompat;
import analytics.AnalyticsActivity;

import maps.OnMapReadyCallback;
import ab.i_2;
import ab.j_2;
import ab.k_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.callback.AddressLookupTask;
import app.callback.CallbackDispatcher;
import app.callback.ConfirmLocationClickListener;
import app.callback.ConfirmLocationHolder;

import bb.e_2;

import com.taldazo.app.R;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.Service.ServiceModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import d0.i1_2;

import ia.n_2;

import java.util.Arrays;

import app.util.AppStateHolder;

import app.dialog.DialogUtils;

import places.PlaceSelectionHandler;


import app.payment2.DateUtils;
import app.payment2.LocationPermissions;

import actions.ActionListener;

public class ConfirmLocationActivity extends AnalyticsActivity implements
        OnMapReadyCallback {
    public ConfirmLocationActivity activity;

    public AutocompleteSupportFragment autocompleteFragment;
    /**
     * Address components start as empty strings, so isAddressValid rejects city and state until
     * something assigns them.
     */
    public String city = "";
    public String state = "";
    public String country = "";
    public String postalCode = "";
    public String street = "";
    public String neighborhood = "";
    // Written by AddressLookupTask for the point under the marker
    public String latitude = "";
    public String longitude = "";
    public String addressLine = "";
    public ConfirmLocationActivity context = this;

    public ImageView markerImage;
    public AppStateHolder map;
    /**
     * Origin tag from the "actividad" extra: onCreate compares it with "homeTemporal" and
     * onMapReady with "editLocation". If the extra is missing, getStringExtra returns null and the
     * first equals call throws a NullPointerException.
     */
    public String originActivity = "";
    public AddressLocation addressLocation;

    public TextView markerText;

    //location
    public va.a_2 locationClient;
    /**
     * Passed as the first constructor argument to both AddressLookupTask and the
     * CallbackDispatcher used for the location request.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Zoom used after an autocomplete pick; the stored-address path in onMapReady uses 16.5
     * instead.
     */
    public float zoomLevel = 17;

    /**
     * Ejecuciones de inicio
     *
     * @param savedInstanceState:
     *            recuperacion por bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_location);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        activity = this;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.l(this);

        //Inicio funcionalidad autocomplete.
        autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.place_autocomplete_fragment);
        // Placeholder shown until a place is chosen; isAddressValid treats the same "Cargando..."
        // text on the marker label as no address yet.
        autocompleteFragment.setText("Cargando...");
        // Only the place's id, name and coordinates are requested, which is all onActivityResult
        // reads.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.LAT_LNG));

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionHandler());

        //Event button
        findViewById(R.id.btnBack).setOnClickListener(new ConfirmLocationClickListener(this,0));
        findViewById(R.id.btnSearch).setOnClickListener(new ConfirmLocationClickListener(this,1));
        findViewById(R.id.btnConfirm).setOnClickListener(new ConfirmLocationClickListener(this,2));
        findViewById(R.id.btngps).setOnClickListener(new ConfirmLocationClickListener(this,3));

        //image marker
        markerImage = findViewById(R.id.imgMarker);
        markerText = findViewById(R.id.txtMArker);

        LinearLayout btnConfirm = findViewById(R.id.btnConfirm);

        Intent intent = getIntent();
        originActivity = intent.getStringExtra("actividad");
        addressLocation = (AddressLocation) intent
                .getSerializableExtra("location");

        if (originActivity.equals("homeTemporal")) {
            ServiceModel serviceModel = (ServiceModel) intent
                    .getSerializableExtra("service");
            Turns turnsModel = (Turns) intent.getSerializableExtra("turns");
            String scheduleDate = intent.getStringExtra("date");
        }

        Bundle bundle = new Bundle();
        logSceneEvent(activity, "confirm_location_scene",
                "confirm_location_scene", "", bundle);

    }

    @Override
    public final void onMapReady(AppStateHolder googleMap) {
        // Kept in a field because moveCamera and requestCurrentLocation both act on the map later.
        map = googleMap;

        // Hours 7 through 18 keep the default map style with the black marker; hours 19 through 6
        // apply the style_json map style and use the yellow marker. For example, hour 19 fails
        // hour < 19 and takes the styled branch, while hour 7 passes both tests.
        Integer hour = Integer.valueOf(DateUtils.getCurrentHour());

        if (hour < 19 && hour >= 7) {
            markerImage.setBackgroundResource(R.drawable.ic_aora_black_marker);

        } else {
            maps.AnnotationLabel mapStyleOptions = new maps.AnnotationLabel(getResources().getString(R.string.style_json));
            map.transactWithResult(mapStyleOptions);
            markerImage.setBackgroundResource(R.drawable.ic_aora_yellow_marker);
        }

        // Registers the holder as a listener through direct calls on the map delegate
        try {
            sa.a_2 delegate = (e_2) map.B();
            i_2 listener = new i_2(new ConfirmLocationHolder(this));
            Parcel parcel = delegate.v();
            wa.c_2.c(parcel, listener);
            delegate.z(parcel, 27);
        } catch (RemoteException e) {
            throw new y_2(e, 0);
        }

        // Second registration, also backed by a new ConfirmLocationHolder; as above, a
        // RemoteException is rethrown wrapped in an unchecked exception, since this method
        // declares no checked exceptions.
        try {
            sa.a_2 delegate = (e_2) map.B();
            j_2 listener = new j_2(new ConfirmLocationHolder(this));
            Parcel parcel = delegate.v();
            wa.c_2.c(parcel, listener);
            delegate.z(parcel, 96);
        } catch (RemoteException e) {
            throw new y_2(e, 0);
        }

        // Editing an existing address centers on its stored coordinates. Empty coordinates, text
        // that parseDouble rejects, or a null addressLocation all fall back to the device
        // location. For example, latitude "4.6" and longitude "-74.1" move the camera to that
        // point at zoom 16.5.
        if (originActivity.equals("editLocation")) {
            try {
                if (!addressLocation.getLatitude().isEmpty() &&  !addressLocation.getLongitude().isEmpty()) {
                    LatLng latlng = new LatLng(Double.parseDouble(addressLocation.getLatitude()), Double.parseDouble(addressLocation.getLongitude()));
                    moveCamera(latlng,16.5f);
                } else {
                    requestCurrentLocation();
                }
            }catch (Exception e) {
                requestCurrentLocation();
            }
        } else {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so either the fine or the coarse
            // permission lets the flow reach the helper's own permission check.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                if (LocationPermissions.checkLocationPermission(activity, this)) {
                    LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                    // With GPS off, the camera goes to SaveLocationActivity's default location and
                    // zoom, and the user is asked to enable GPS; no device location is requested.
                    if (gpsEnabled) {
                        // Direct calls on the map and UI settings delegates before requesting the location
                        try {
                            sa.a_2 delegate = (e_2) map.B();
                            Parcel parcel = delegate.v();
                            parcel.writeInt(1);
                            delegate.z(parcel, 22);
                        } catch (RemoteException e) {
                            throw new y_2(e, 0);
                        }

                        q7.j_2 uiSettings = map.getUiSettings();
                        try {
                            sa.a_2 delegate = (bb.c_2) uiSettings.B;
                            Parcel parcel = delegate.v();
                            parcel.writeInt(0);
                            delegate.z(parcel, 3);
                        } catch (RemoteException e) {
                            throw new y_2(e, 0);
                        }

                        requestCurrentLocation();
                    } else {
                        moveCamera(SaveLocationActivity.getDefaultLocation(activity),SaveLocationActivity.getDefaultZoom(activity));
                        DialogUtils.showInfoDialog(activity, R.drawable.enable_location, "Para una mejor experiencia, active su GPS", "Close", R.color.md_white_1000);
                    }

                } else {
                    // The helper check failed even though a permission was granted, so permission
                    // is requested again; execution still falls through to the final registration
                    // below.
                    LocationPermissions.requestLocationPermission(activity, activity.getResources()
                            .getString(R.string.check_permision) + ".<br>" +
                            activity.getResources()
                                    .getString(R.string.check_permision_configuration));
                }
            } else {
                LocationPermissions.requestLocationPermission(activity, activity.getResources()
                        .getString(R.string.check_permision) + ".<br>" +
                        activity.getResources()
                                .getString(R.string.check_permision_configuration));
                // Returning here skips the final listener registration, which runs on every other
                // path through this method.
                return;
            }
        }


        // Last registration, wiring a CallbackDispatcher built with 9 and this activity to the map
        // delegate.
        try {
            sa.a_2 delegate = (e_2) map.B();
            k_2 listener = new k_2(new CallbackDispatcher(9, this));
            Parcel parcel = delegate.v();
            wa.c_2.c(parcel, listener);
            delegate.z(parcel, 99);
        } catch (RemoteException e) {
            throw new y_2(e, 0);
        }
    }

    /**
     * Obtiene la locacion del usuario si el GPS esta activo
     */
    public final void requestCurrentLocation() {
        // Any SecurityException raised inside leads to a permission request instead of propagating
        // to the caller.
        try {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (gpsEnabled) {

                // A new location client is created on every call, replacing any earlier one.
                locationClient = new va.a_2(this);

                // Repeats the two delegate calls that onMapReady makes on its GPS path, so they
                // also take effect when this method is reached through the edit-location fallback.
                try {
                    sa.a_2 delegate = (e_2) map.B();
                    Parcel parcel = delegate.v();
                    parcel.writeInt(1);
                    delegate.z(parcel, 22);
                } catch (RemoteException e) {
                    throw new y_2(e, 0);
                }

                q7.j_2 uiSettings = map.getUiSettings();
                try {
                    sa.a_2 delegate = (bb.c_2) uiSettings.B;
                    Parcel parcel = delegate.v();
                    parcel.writeInt(0);
                    delegate.z(parcel, 3);
                } catch (RemoteException e) {
                    throw new y_2(e, 0);
                }

                // Builds the last-location request and runs it on the location client
                ha.g_2 locationApi = locationClient;
                n_2 lastLocationCall = new n_2();
                lastLocationCall.D = u8.a_2.L;
                lastLocationCall.B = 2414;
                // The request's result goes to a CallbackDispatcher built with DEFAULT_VALUE; this
                // method never moves the camera itself.
                locationApi.c(0, lastLocationCall.a()).a(new CallbackDispatcher(DEFAULT_VALUE, this));

            } else {
                // Unlike the GPS-off branch in onMapReady, this one only shows the dialog and
                // leaves the camera where it is.
                DialogUtils.showInfoDialog(activity, R.drawable.enable_location, "Para una mejor experiencia, active su GPS", "Close", R.color.md_white_1000);
            }
        } catch (SecurityException e) {
            LocationPermissions.requestLocationPermission(activity, activity.getResources()
                    .getString(R.string.check_permision) + ".<br>" +
                    activity.getResources()
                            .getString(R.string.check_permision_configuration));
        }
    }

    /**
     * Mover la camara de acuerdo a coordenadas
     *
     * @param latlng:
     *            coordenadas
     * @param zoom:
     *            zoon
     */
    public final void moveCamera(LatLng latlng, float zoom) {
        // Any exception is swallowed. If it comes from the camera step, the lookup already started
        // keeps running, so the address fields can change even though the camera did not move.
        try {
            Log.e("Error-movec","- ");
            // The address lookup starts before the camera moves. Coordinates go as a String[]
            // (the task casts its parameters to one), e.g. latitude 12.5 becomes "12.5".
            new AddressLookupTask(activity, DEFAULT_VALUE).execute(new String[]{String.valueOf(latlng.latitude),String.valueOf(latlng.longitude)});
            ab.a_2 cameraUpdate = i1_2.U(latlng, zoom);
            map.n(cameraUpdate);
        } catch (Exception e) {

        }

    }

    /**
     * mostrar dialogo de mensaje
     *
     * @param message:
     *            mensaje del dialogo
     */
    public final void showMessageDialog(String message) {
        // The dialog helper may return null, so the non-cancelable flag is set only when a dialog
        // came back.
        Dialog dialog = DialogUtils.showAlertDialog(message, activity,new ActionListener(27));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }


    /**
     * valida que dirección existan todos los elementos de dirección:
     *
     * @return true si esta bien
     */
    public final boolean isAddressValid() {
        // Checks run in order and stop at the first failure, each showing the same ubicacion_out
        // message: marker text empty or still "Cargando...", then empty city, then empty state,
        // then a null postal code. For example, a filled city with an empty state fails at the
        // state check, while an empty postal code passes.
        String address = markerText.getText().toString();
        Log.e("Error-adres"," city ");
        if (address == null || address.isEmpty() || address.equals("Cargando...")) {
            showMessageDialog(activity.getResources().getString(R.string.ubicacion_out));
            return false;
        }
        if (city == null || city.isEmpty()) {
            showMessageDialog(activity.getResources().getString(R.string.ubicacion_out));
            return false;
        }

        if (state == null || state.isEmpty()) {
            showMessageDialog(activity.getResources().getString(R.string.ubicacion_out));
            return false;
        }

        try {
            if ((postalCode != null && postalCode.length() < 0) || (postalCode == null)) {
                showMessageDialog(activity.getResources().getString(R.string.ubicacion_out));
                return false;
            }
        } catch (Exception e) {
            showMessageDialog(activity.getResources().getString(R.string.ubicacion_out));
            return false;
        }

        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and its data is read as an Autocomplete result. On
        // success, the pick is logged with its coordinates and name, and the camera moves there at
        // zoomLevel, which also starts the address lookup for that point.
        if (requestCode ==1) {
            if (resultCode == RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.e("Error-place", "Place Selected: " + place.getName());
                Bundle bundle = new Bundle();
                bundle.putString("latitude", String.valueOf(place.getLatLng().latitude));
                bundle.putString("longitude", String.valueOf(place.getLatLng().longitude));
                bundle.putString("street", "" + place.getName().toString());
                AnalyticsActivity.logSceneEvent(activity, "row_search_direction_btn", "search_direction_scene",
                        "row_search_direction_btn", bundle);

                moveCamera(place.getLatLng(), zoomLevel);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Show the error to the user.
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
                // Falls back to the generic location message when the error status carries no
                // text.
                showMessageDialog(statusMessage != null ? statusMessage
                        : activity.getResources().getString(R.string.ubicacion_out));
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // For request code 1234, the loop stops at the first denied result; in both outcomes the
        // method ends without further action, and other codes are only passed to the superclass.
        switch (requestCode) {
            case 1234: {
                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }

                }
                break;
            }
        }
    }


}
