// Stand-in for a Play services parcelable model class that the parcel creators build.
package geo;

import android.app.PendingIntent;
import android.os.IBinder;

public class LocationUpdateRelay {

    public LocationUpdateRelay(int a, LocationUpdateRequest b, IBinder c, IBinder d, PendingIntent e, IBinder f, String g) {
    }
}
