// Stand-in for a parcelable model class, built by ParcelCreator case 2.
package app.parcel3;

import android.os.Parcelable;

public class StringIntStringRecord {

    public static final Parcelable.Creator<StringIntStringRecord> CREATOR = null;

    public StringIntStringRecord(String a, int b, String c) {
    }
}
