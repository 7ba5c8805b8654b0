// Stand-in for a parcelable model class, named by the parcel creators.
package tracking;

import android.os.Parcelable;

public class TrackingRecord {

    public static final Parcelable.Creator<TrackingRecord> CREATOR = null;
}
