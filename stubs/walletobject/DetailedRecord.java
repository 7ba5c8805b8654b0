// Stand-in for Play services' Wallet wobs.LoyaltyPointsBalance, built by SwitchingParcelCreator
// case 14.
package walletobject;

import android.os.Parcelable;

public class DetailedRecord {

    public static final Parcelable.Creator<DetailedRecord> CREATOR = null;

    public DetailedRecord(int a, String b, double c, String d, long e, int f) {
    }
}
