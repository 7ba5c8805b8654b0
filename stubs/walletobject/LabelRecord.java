// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class LabelRecord {

    public static final Parcelable.Creator<LabelRecord> CREATOR = null;

    public LabelRecord(String a, String b) {
    }
}
