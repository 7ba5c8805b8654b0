// Stand-in for Play services' Wallet PaymentMethodToken, built by SwitchingParcelCreator case 22.
package app.parcel3;

import android.os.Parcelable;

public class IntStringRecord {

    public static final Parcelable.Creator<IntStringRecord> CREATOR = null;

    public IntStringRecord(int a, String b) {
    }
}
