// Stand-in for Play services' Wallet wobs.TimeInterval, built by SwitchingParcelCreator case 17.
package walletobject;

import android.os.Parcelable;

public class LongPairRecord {

    public static final Parcelable.Creator<LongPairRecord> CREATOR = null;

    public LongPairRecord(long a, long b) {
    }
}
