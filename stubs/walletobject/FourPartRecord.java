// Stand-in for Play services' Wallet wobs.WalletObjectMessage, built by SwitchingParcelCreator case
// 19.
package walletobject;

import android.os.Parcelable;

public class FourPartRecord {

    public static final Parcelable.Creator<FourPartRecord> CREATOR = null;

    public FourPartRecord(String a, String b, LongPairRecord c, StringPairRecord d, StringPairRecord e) {
    }
}
