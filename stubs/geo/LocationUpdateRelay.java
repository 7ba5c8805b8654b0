// Stand-in for a parcelable model class, built by DispatchingCreator case 8.
package geo;

import android.app.PendingIntent;
import android.os.IBinder;

public class LocationUpdateRelay {

    public LocationUpdateRelay(int a, LocationUpdateRequest b, IBinder c, IBinder d, PendingIntent e, IBinder f, String g) {
    }
}
