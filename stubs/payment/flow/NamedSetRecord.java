// Stand-in for a Play services parcelable model class that the parcel creators build.
package payment.flow;

import java.util.LinkedHashSet;

public class NamedSetRecord {

    public NamedSetRecord(String a, String b, LinkedHashSet c) {
    }
}
