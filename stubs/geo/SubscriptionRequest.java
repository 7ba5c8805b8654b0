// Stand-in for a Play services parcelable model class that the parcel creators build.
package geo;

import android.app.PendingIntent;
import android.os.IBinder;

public class SubscriptionRequest {

    public SubscriptionRequest(int a, IBinder b, IBinder c, PendingIntent d, String e, String f) {
    }
}
