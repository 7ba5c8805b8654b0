// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class StringPairRecord {

    public static final Parcelable.Creator<StringPairRecord> CREATOR = null;

    public StringPairRecord(String a, String b) {
    }
}
