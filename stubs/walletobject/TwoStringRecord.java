// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class TwoStringRecord {

    public static final Parcelable.Creator<TwoStringRecord> CREATOR = null;

    public TwoStringRecord(String a, String b) {
    }
}
