// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;

public class StringIntNamedRecord {

    public static final Parcelable.Creator<StringIntNamedRecord> CREATOR = null;

    public StringIntNamedRecord(String a, int b, String c) {
    }
}
