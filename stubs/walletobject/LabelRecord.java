// Stand-in for Play services' Wallet wobs.LabelValue, built by SwitchingParcelCreator case 16.
package walletobject;

import android.os.Parcelable;

public class LabelRecord {

    public static final Parcelable.Creator<LabelRecord> CREATOR = null;

    public LabelRecord(String a, String b) {
    }
}
