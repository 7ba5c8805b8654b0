// Stand-in for a parcelable model class, built by ParcelCreator case 21.
package payment.flow;

import java.util.LinkedHashSet;

public class NamedSetRecord {

    public NamedSetRecord(String a, String b, LinkedHashSet c) {
    }
}
