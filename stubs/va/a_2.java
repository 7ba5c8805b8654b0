// Stand-in for Play services' FusedLocationProviderClient (short-named). The real client needs
// Google Play services on the device, which is absent here, so the stand-in answers the
// last-location call (method key 2414) from the device's LocationManager (under Robolectric the
// shadow location manager: GPS, then network, then passive) or, failing that, from the app
// manifest's meta-data "location.standin.last" ("latitude;longitude"); with neither the task
// succeeds with a null location, as the SDK's does when no fix is known. Without the location
// permission the call throws SecurityException, as the SDK's does.
package va;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import ha.PendingTask;

public final class a_2 extends ha.g_2 {

    public static final int GET_LAST_LOCATION = 2414;
    public static final String SETTING = "location.standin.last";

    public a_2(Context context) {
        super(context);
    }

    @Override
    public final PendingTask c(int method, ia.n_2 call) {
        if (call.B != GET_LAST_LOCATION) {
            return new PendingTask(Tasks.forException(new UnsupportedOperationException("Llamada " + call.B)));
        }
        return new PendingTask(Tasks.forResult(lastLocation()));
    }

    /** The last known location, or null. */
    public final Location lastLocation() {
        if (this.context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && this.context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
        }
        LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        }
        return settingLocation();
    }

    /** The location the manifest's setting gives, or null. */
    public final Location settingLocation() {
        try {
            ApplicationInfo info = this.context.getPackageManager()
                    .getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData == null ? null : metaData.getString(SETTING);
            if (value == null) {
                return null;
            }
            String[] parts = value.split(";");
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
