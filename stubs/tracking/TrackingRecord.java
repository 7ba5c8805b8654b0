// Stand-in for a Play services parcelable model class that the parcel creators build.
package tracking;

import android.os.Parcelable;

public class TrackingRecord {

    public static final Parcelable.Creator<TrackingRecord> CREATOR = null;
}
