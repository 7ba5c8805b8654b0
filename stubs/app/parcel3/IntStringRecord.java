// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;

public class IntStringRecord {

    public static final Parcelable.Creator<IntStringRecord> CREATOR = null;

    public IntStringRecord(int a, String b) {
    }
}
