// Stand-in for a parcelable model class, built by ParcelCreator case 7.
package app.parcel3;

import android.app.PendingIntent;

public class IntentRecord {

    public IntentRecord(PendingIntent a) {
    }
}
