// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class DetailedRecord {

    public static final Parcelable.Creator<DetailedRecord> CREATOR = null;

    public DetailedRecord(int a, String b, double c, String d, long e, int f) {
    }
}
