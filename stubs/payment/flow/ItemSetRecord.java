// Stand-in for a Play services parcelable model class that the parcel creators build.
package payment.flow;

import java.util.LinkedHashSet;
import tracking.TrackingRecord;

public class ItemSetRecord {

    public ItemSetRecord(TrackingRecord a, Integer b, String c, String d, String e, LinkedHashSet f) {
    }
}
