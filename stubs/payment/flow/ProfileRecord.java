// Stand-in for a parcelable model class, built by ParcelCreator case 25.
package payment.flow;

import java.util.LinkedHashSet;
import tracking.ConfigRecord;

public class ProfileRecord {

    public ProfileRecord(ConfigRecord a, String b, LinkedHashSet c) {
    }
}
