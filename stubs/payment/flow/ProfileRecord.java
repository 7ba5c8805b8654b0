// Stand-in for a Play services parcelable model class that the parcel creators build.
package payment.flow;

import java.util.LinkedHashSet;
import tracking.ConfigRecord;

public class ProfileRecord {

    public ProfileRecord(ConfigRecord a, String b, LinkedHashSet c) {
    }
}
