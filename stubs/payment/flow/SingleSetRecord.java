// Stand-in for a parcelable model class, built by ParcelCreator case 26.
package payment.flow;

import java.util.LinkedHashSet;

public class SingleSetRecord {

    public SingleSetRecord(String a, LinkedHashSet b) {
    }
}
