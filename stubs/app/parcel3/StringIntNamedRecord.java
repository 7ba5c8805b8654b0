// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 26.
package app.parcel3;

import android.os.Parcelable;

public class StringIntNamedRecord {

    public static final Parcelable.Creator<StringIntNamedRecord> CREATOR = null;

    public StringIntNamedRecord(String a, int b, String c) {
    }
}
