// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.app.PendingIntent;

public class IntentRecord {

    public IntentRecord(PendingIntent a) {
    }
}
