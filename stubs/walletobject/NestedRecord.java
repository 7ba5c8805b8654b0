// Stand-in for Play services' Wallet wobs.LoyaltyPoints, built by SwitchingParcelCreator case 15.
package walletobject;

import android.os.Parcelable;

public class NestedRecord {

    public static final Parcelable.Creator<NestedRecord> CREATOR = null;

    public NestedRecord(String a, DetailedRecord b, LongPairRecord c) {
    }
}
