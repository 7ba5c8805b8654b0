// Stand-in for a parcelable model class, built by ParcelCreator case 20.
package payment.flow;

import java.util.LinkedHashSet;

public class PairStringSetRecord {

    public PairStringSetRecord(String a, String b, LinkedHashSet c) {
    }
}
