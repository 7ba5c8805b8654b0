// Stand-in for a parcelable model class, built by ParcelCreator case 19.
package payment.flow;

import java.util.LinkedHashSet;

public class TripleStringSetRecord {

    public TripleStringSetRecord(String a, String b, String c, LinkedHashSet d) {
    }
}
