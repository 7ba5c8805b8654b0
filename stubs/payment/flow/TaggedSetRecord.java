// Stand-in for a parcelable model class, built by ParcelCreator case 22.
package payment.flow;

import java.util.LinkedHashSet;

public class TaggedSetRecord {

    public TaggedSetRecord(String a, String b, LinkedHashSet c) {
    }
}
