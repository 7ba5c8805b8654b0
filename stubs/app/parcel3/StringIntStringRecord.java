// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;

public class StringIntStringRecord {

    public static final Parcelable.Creator<StringIntStringRecord> CREATOR = null;

    public StringIntStringRecord(String a, int b, String c) {
    }
}
