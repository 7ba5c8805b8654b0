// Stand-in for a Play services parcelable model class that the parcel creators build.
package payment.flow;

import java.util.LinkedHashSet;

public class ParcelRecord {

    public ParcelRecord(String a, String b, String c, LinkedHashSet d) {
    }
}
