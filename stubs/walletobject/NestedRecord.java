// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class NestedRecord {

    public static final Parcelable.Creator<NestedRecord> CREATOR = null;

    public NestedRecord(String a, DetailedRecord b, LongPairRecord c) {
    }
}
