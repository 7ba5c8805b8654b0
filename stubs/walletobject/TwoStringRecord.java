// Stand-in for Play services' Wallet wobs.TextModuleData, built by SwitchingParcelCreator case 12.
package walletobject;

import android.os.Parcelable;

public class TwoStringRecord {

    public static final Parcelable.Creator<TwoStringRecord> CREATOR = null;

    public TwoStringRecord(String a, String b) {
    }
}
