/*
 * Checks and requests fine and coarse location access in two ways. One path uses the platform
 * permission API directly. The other runs the Dexter library with a PermissionDialogListener,
 * which explains the need when access was permanently refused.
 */
package app.payment2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.karumi.dexter.Dexter;

public abstract class LocationPermissions {

    /**
     * Verifico si los permisos han sido concedidos
     *
     * @return true - acceso concedido
     */

    public static boolean checkLocationPermission(Context context, Activity activity) {
        String fineLocation = "android.permission.ACCESS_FINE_LOCATION";
        String coarseLocation = "android.permission.ACCESS_COARSE_LOCATION";
        String[] permissions = new String[]{fineLocation, coarseLocation};

        // A result of 0 is PERMISSION_GRANTED, and both permissions must be held to return true.
        boolean isGranted = ContextCompat.checkSelfPermission(context.getApplicationContext(), fineLocation) == 0
                && ContextCompat.checkSelfPermission(context.getApplicationContext(), coarseLocation) == 0;
        if (isGranted) {
            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, coarseLocation)) {
            Log.e("Error-fdv", "dialog ok");
            return false;
        } else {
            Log.e("Error-fdv", "dialog  no ok");
            int PERMISSION_ALL3 = 1234;
            // The answer arrives later in the activity's onRequestPermissionsResult under request
            // code 1234, so false here means not yet granted.
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_ALL3);
            return false;
        }
    }

    /**
     * Muestro los dialogos de los permisos de la aplicacion
     *
     * @param activity Activity : Activity actual
     */
    public static void requestLocationPermission(@NonNull ConfirmLocationActivity activity, String dialogMensagge) {
        // Mode 3 selects the listener's default branch, which treats the message as HTML for the
        // dialog shown on permanent denial.
        PermissionDialogListener listener = new PermissionDialogListener(3, activity, dialogMensagge);
        Dexter.withActivity(activity).withPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).withListener(listener).onSameThread().check();
    }

}
