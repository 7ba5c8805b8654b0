// Stand-in for a parcelable model class, built by ParcelCreator case 0.
package payment.flow;

import java.util.LinkedHashSet;

public class FallbackRecord {

    public FallbackRecord(boolean a, LinkedHashSet b, boolean c) {
    }
}
