// Stand-in for a Play services parcelable model class that the parcel creators build.
package walletobject;

import android.os.Parcelable;
import java.util.ArrayList;

public class StringListPairRecord {

    public static final Parcelable.Creator<StringListPairRecord> CREATOR = null;

    public StringListPairRecord(String a, String b, ArrayList c) {
    }
}
