// Stand-in for Play services' Wallet wobs.UriData, built by SwitchingParcelCreator case 18.
package walletobject;

import android.os.Parcelable;

public class StringPairRecord {

    public static final Parcelable.Creator<StringPairRecord> CREATOR = null;

    public StringPairRecord(String a, String b) {
    }
}
