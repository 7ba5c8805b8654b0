// Stand-in for a Play services parcelable model class that the parcel creators build.
package payload;

import android.app.PendingIntent;

public class IntentHolder {

    public IntentHolder(PendingIntent a) {
    }
}
