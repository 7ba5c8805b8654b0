// Stand-in for a parcelable model class, built by DispatchingCreator case 6.
package geo;

import android.app.PendingIntent;
import android.os.IBinder;

public class SubscriptionRequest {

    public SubscriptionRequest(int a, IBinder b, IBinder c, PendingIntent d, String e, String f) {
    }
}
