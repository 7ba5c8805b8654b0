// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;

public class StringIntPairRecord {

    public static final Parcelable.Creator<StringIntPairRecord> CREATOR = null;

    public StringIntPairRecord(String a, int b, int c, String d) {
    }
}
