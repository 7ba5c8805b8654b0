// Stand-in for a parcelable model class, built by ParcelCreator case 23.
package payment.flow;

import java.util.LinkedHashSet;
import tracking.TrackingRecord;

public class ItemSetRecord {

    public ItemSetRecord(TrackingRecord a, Integer b, String c, String d, String e, LinkedHashSet f) {
    }
}
