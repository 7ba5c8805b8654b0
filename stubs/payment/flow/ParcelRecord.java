// Stand-in for a parcelable model class, built by ParcelCreator case 24, TypedParcelCreator case 2.
package payment.flow;

import java.util.LinkedHashSet;

public class ParcelRecord {

    public ParcelRecord(String a, String b, String c, LinkedHashSet d) {
    }
}
