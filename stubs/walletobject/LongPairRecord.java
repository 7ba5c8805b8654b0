// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class LongPairRecord {

    public static final Parcelable.Creator<LongPairRecord> CREATOR = null;

    public LongPairRecord(long a, long b) {
    }
}
