// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;

public class FourPartRecord {

    public static final Parcelable.Creator<FourPartRecord> CREATOR = null;

    public FourPartRecord(String a, String b, LongPairRecord c, StringPairRecord d, StringPairRecord e) {
    }
}
