// Stand-in for Play services' Wallet wobs.LabelValueRow, built by SwitchingParcelCreator case 13.
package walletobject;

import android.os.Parcelable;
import java.util.ArrayList;

public class StringListPairRecord {

    public static final Parcelable.Creator<StringListPairRecord> CREATOR = null;

    public StringListPairRecord(String a, String b, ArrayList c) {
    }
}
