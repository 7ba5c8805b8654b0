/*
 * Static helpers set user properties and log events on one shared FirebaseAnalytics instance, and
 * the abstract activity adds map-marker drawing on top. logUserEvent and logUserAction read the
 * static analytics field without fetching it, so setUserAnalytics, logSceneEvent or logScreenEvent
 * must run first. logSceneEvent and logScreenEvent build a user from saved preferences through
 * getCurrentUser and pick a GUEST, CLIENT or INIT type. They then hand off to logUserEvent or
 * logUserAction, which add device and build parameters to the caller's Bundle before logging.
 * addMarker picks a drawable by marker type and hour, rasterizes it with
 * bitmapDescriptorFromResource and sends the marker options to the map in a binder transaction.
 */
package analytics;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.y_2;

import bb.e_2;

import com.taldazo.app.Model.User.UserModel;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import d0.i1_2;

import g.f_2;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.PreferenceUtils;


import app.payment2.DateUtils;

public abstract class AnalyticsActivity extends AppCompatActivity {

    /**
     * Shared by every static helper and replaced on each setUserAnalytics, logSceneEvent or
     * logScreenEvent call; it stays null until one of those runs.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Writes the guest, email, uid, country_code and isproduction properties, then sets the
     * analytics user id; email and uid are concatenated onto an empty string, so a null value is
     * stored as the text "null".
     */
    public static void setUserAnalytics(Context context, String uid, String email, boolean invitado) {
        analytics = FirebaseAnalytics.getInstance(context);

        analytics.setUserProperty("guest", invitado ? "true" :  "false");
        analytics.setUserProperty("email", ""+email);
        analytics.setUserProperty("uid", ""+uid);


        // Falls back to EC when no country_app preference is stored; the stored value is then
        // upper-cased, so ec and EC both report as EC.
        String valueCountryApp = (PreferenceUtils.getString(context, "country_app") == null) ? "EC" : ""+PreferenceUtils.getString(context, "country_app");
        analytics.setUserProperty("country_code", ""+valueCountryApp.toUpperCase());


        //TODO PRO PARAMETER IS PRODUCTION OR NOT
        analytics.setUserProperty("isproduction", "true");

        // Set the analytics user id
        String userId = f_2.x("pro_", uid);
        c1_2 measurement = analytics.a;
        measurement.b(new g1_2(measurement, userId, 0));
    }

    /**
     * Chooses by the current hour: from 7 up to but not including 19 the black marker, otherwise
     * the yellow one; for example 18 gives black, while 19 and 6 give yellow.
     */
    public static int getMarkerIcon() {

        Integer hour = new Integer(DateUtils.getCurrentHour());

        if (hour < 19 && hour >= 7) {
            return R.drawable.ic_aora_black_marker;
        } else {
            return R.drawable.ic_aora_yellow_marker;
        }
    }

    /**
     * Writes into the caller's Bundle in place, so params must not be null and any id_user, scene
     * or other listed key the caller already set is overwritten.
     */
    public static void logUserEvent(String action, String typeUsr, String uid, String email, Bundle params, String scene, String name_button) {

        ///////////////////ADD USER PARAMETERS////////////////////////////
        params.putString("id_user", uid);
        params.putString("email_user", email);
        params.putString("type_user", typeUsr);
        params.putString("scene", scene);
        params.putString("so", "ANDROID");
        params.putString("name_button", name_button);
        params.putString("device", e9.b_2.d0());
        params.putString("version", "1.3.8");
        params.putString("build", "68");
        /////////////////////////////////////////////////////////////////////

        //LOG EVENT
        String eventName = f_2.x("pro_", action);
        c1_2 measurement = analytics.a;
        measurement.b(new n1_2(measurement, null, eventName, params, false));

        // User properties and the user id are refreshed only when both uid and email are non-null,
        // so the error path, which passes nulls, logs its event without touching them.
        if(uid != null && email != null){
            analytics.setUserProperty("email", email);
            analytics.setUserProperty("uid", uid);
            analytics.setUserProperty("isproduction", "true");
            String userId = "pro_".concat(uid);
            c1_2 userMeasurement = analytics.a;
            userMeasurement.b(new g1_2(userMeasurement, userId, 0));
        }
    }

    /**
     * Follows the same flow as logUserEvent, but adds no scene or name_button keys and passes an
     * empty string instead of pro_ when building the event name.
     */
    public static void logUserAction(String action, String typeUsr, String uid, String email, Bundle params) {

        ///////////////////ADD USER PARAMETERS////////////////////////////
        params.putString("id_user", uid);
        params.putString("email_user", email);
        params.putString("type_user", typeUsr);
        params.putString("so", "ANDROID");
        params.putString("device", e9.b_2.d0());
        params.putString("version", "1.3.8");
        params.putString("build", "68");
        /////////////////////////////////////////////////////////////////////

        //LOG EVENT
        String eventName = f_2.x("", action);
        c1_2 measurement = analytics.a;
        measurement.b(new n1_2(measurement, null, eventName, params, false));

        if(uid != null && email != null){
            analytics.setUserProperty("email", email);
            analytics.setUserProperty("uid", uid);
            analytics.setUserProperty("isproduction", "true");
            String userId = "pro_".concat(uid);
            c1_2 userMeasurement = analytics.a;
            userMeasurement.b(new g1_2(userMeasurement, userId, 0));
        }
    }


    /**
     * Refreshes the shared instance from context, then tags the event by the stored user: GUEST or
     * CLIENT with the username, or a placeholder e-mail when l4_2.Q0 accepts the username. INIT
     * placeholders are used when getCurrentUser returns null.
     */
    public static void logSceneEvent(Context context, String action, String name_scene, String name_button, Bundle params) {
        try {
            analytics = FirebaseAnalytics.getInstance(context);
            UserModel usr = getCurrentUser(context);

            if(usr != null) {
                if (usr.getInvitado()) {
                    logUserEvent(action, "GUEST", usr.getId() + "", l4_2.Q0(usr.getUsername()) ? "GUEST_EMAIL" : usr.getUsername(), params, name_scene, name_button);
                    analytics.setUserProperty("guest", "true");
                } else {
                    logUserEvent(action, "CLIENT", usr.getId() + "", l4_2.Q0(usr.getUsername()) ? "CLIENT_EMAIL" : usr.getUsername(), params, name_scene, name_button);
                    analytics.setUserProperty("guest", "false");
                }
            }
            else{
                //LOG INIT USER
                logUserEvent(action, "INIT", "INIT_ID", "INIT_EMAIL", params, name_scene, name_button);
            }

        } catch (Exception ex)
        {
            // Any failure here, including one thrown by logUserEvent above, is logged again as
            // ERROR_ plus the action with null uid and email; if that second call throws too, the
            // exception propagates to the caller.
            ex.printStackTrace();
            //LOG ERROR
            logUserEvent("ERROR_"+action, "ERROR", null, null, params, name_scene, name_button);
        }
    }

    /**
     * Screen-level counterpart of logSceneEvent: it takes no scene or button and routes through
     * logUserAction with the same GUEST, CLIENT and INIT choice.
     */
    public static void logScreenEvent(Context context, String action,  Bundle params) {
        try {
            analytics = FirebaseAnalytics.getInstance(context);
            UserModel usr = getCurrentUser(context);

            if(usr != null) {
                if (usr.getInvitado()) {
                    logUserAction(action, "GUEST", usr.getId() + "", l4_2.Q0(usr.getUsername()) ? "GUEST_EMAIL" : usr.getUsername(), params);
                    analytics.setUserProperty("guest", "true");
                } else {
                    logUserAction(action, "CLIENT", usr.getId() + "", l4_2.Q0(usr.getUsername()) ? "CLIENT_EMAIL" : usr.getUsername(), params);
                    analytics.setUserProperty("guest", "false");
                }
            }
            else{
                //LOG INIT USER
                logUserAction(action, "INIT", "INIT_ID", "INIT_EMAIL", params);
            }

        } catch (Exception ex)
        {
            // As in logSceneEvent, the failure is retried once under an ERROR_ name, and a second
            // exception is not caught.
            ex.printStackTrace();
            //LOG ERROR
            logUserAction("ERROR_"+action, "ERROR", null, null, params);
        }
    }

    /**
     * Builds a UserModel from stored preferences and returns null if any step throws, which both
     * log entry points treat as the INIT case.
     */
    public static UserModel getCurrentUser(Context context){

        UserModel userModel = null;

        try {
            userModel = new UserModel();

            String email = PreferenceUtils.getString(context, "clientEmail");
            String uid = PreferenceUtils.getString(context, "userid");

            // When l4_2.Q0 accepts the e-mail, the username becomes INIT_NAME if the uid passes
            // the same test and NO_NAME otherwise.
            if(l4_2.Q0(email)) {

                if(l4_2.Q0(uid))
                {
                    email = "INIT_NAME";

                } else {
                    email = "NO_NAME";
                }
            }

            // A missing uid becomes INIT_ID, which Long.parseLong below rejects with a
            // NumberFormatException, so a user with no stored uid comes back as null.
            if(l4_2.Q0(uid))
                uid = "INIT_ID";

            userModel.setUsername(email);

            boolean guest = false;
            // Guest stays false when no flag is stored and becomes true if reading the flag
            // throws.
            try {
                if (PreferenceUtils.getGuest(context) != null) {
                    guest = PreferenceUtils.getGuest(context);
                }
            } catch (Exception e) {
                guest = true;
            }

            userModel.setInvitado(guest);

            // Parsing comes last, so a non-numeric uid discards the partly filled model; a stored
            // uid of 42 gives id 42.
            userModel.setId(Long.parseLong(uid));

        } catch(Exception ex)
        {
            ex.printStackTrace();
            userModel = null;
        }

        return userModel;

    }

    /**
     * Draws a drawable resource at its intrinsic size into an ARGB_8888 bitmap and wraps the
     * binder reply in an ab.a_2. getDrawable's result is not null-checked, so resId must name a
     * drawable.
     */
    public ab.a_2 bitmapDescriptorFromResource(int resId) {

        Context context = getApplicationContext();
        Drawable vectorDrawable = ContextCompat.getDrawable(context, resId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);

        e9.b_2.M(bitmap, "image must not be null");
        try {
            // Create the descriptor through the bitmap descriptor factory binder
            wa.f_2 factory = e9.b_2.A;
            e9.b_2.M(factory, "IBitmapDescriptorFactory is not initialized");
            sa.a_2 factoryProxy = (wa.d_2) factory;
            Parcel data = factoryProxy.v();
            wa.c_2.b(data, bitmap);
            Parcel reply = factoryProxy.d(data, 6);
            pa.a_2 wrapper = pa.b_2.x(reply.readStrongBinder());
            // The strong binder is read before recycle, since the reply Parcel must not be used
            // once recycled.
            reply.recycle();
            return new ab.a_2(wrapper, 1);
        } catch (RemoteException e) {
            // The method declares no throws clause, so the RemoteException leaves wrapped in the
            // unchecked y_2.
            throw new y_2(e,0);
        }
    }

    /**
     * Places the marker at latLng and picks its icon by type_marker: PAS uses an hour-based pin,
     * moves the camera and calls o(); HOME moves the camera and uses getMarkerIcon; CLIENT uses
     * getMarkerIcon without moving. Any other type, including null, adds a marker with default
     * options, and the comparisons are case-sensitive.
     */
    public void addMarker(LatLng latLng, float zoom, oe.r_2 googleMaps, String type_marker) {

        cb.b_2 markerOptions = new cb.b_2();
        markerOptions.A = latLng;

        if ("PAS".equals(type_marker)) {

            int marker;
            Integer hour = new Integer(DateUtils.getCurrentHour());
            // Same daytime window of 7 to 18 as getMarkerIcon, but it picks from the pin
            // drawables.
            if (hour < 19 && hour >= 7) {
                marker = R.drawable.ic_pin_pas_black;
            } else {
                marker = R.drawable.ic_pin_pas_yellow;
            }

            markerOptions.D = bitmapDescriptorFromResource(marker);


            googleMaps.n(i1_2.U(latLng, zoom));

            googleMaps.o(); //Limpiar el mapa

        }

        if ("CLIENT".equals(type_marker)) { //USER MARKER

            markerOptions.D = bitmapDescriptorFromResource(getMarkerIcon());
        }

        if ("HOME".equals(type_marker)) { //HOME MARKER

            googleMaps.n(i1_2.U(latLng, zoom));

            markerOptions.D = bitmapDescriptorFromResource(getMarkerIcon());

        }

        // Add the marker through the map delegate binder
        try {
            sa.a_2 mapProxy = (e_2) googleMaps.B();
            Parcel data = mapProxy.v();
            wa.c_2.b(data, markerOptions);
            // The parceled options go out in one transaction, and the reply is recycled whether or
            // not the returned binder has a local marker delegate.
            Parcel reply = mapProxy.d(data, 11);
            IBinder binder = reply.readStrongBinder();
            int stubValue = wa.a_2.b;
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (localInterface instanceof wa.b_2) {
                    wa.b_2 markerDelegate = (wa.b_2) localInterface;
                }
            }
            reply.recycle();
        } catch (RemoteException e) {
            throw new y_2(e, 0);
        }

    }

}
