// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 21.
package app.parcel3;

import android.os.Bundle;
import java.util.ArrayList;

public class FlagsRecord {

    public FlagsRecord(boolean a, boolean b, ItemRecord c, boolean d, ListRecord e, ArrayList f, IntBundleRecord g, StringIntNamedRecord h, boolean i, String j, byte[] k, Bundle l) {
    }
}
