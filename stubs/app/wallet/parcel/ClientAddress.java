// Stand-in for Play services' measurement EventParcel (zzau), built by SwitchingParcelCreator case
// 1.
package app.wallet.parcel;

import android.os.Parcelable;

public class ClientAddress {

    public static final Parcelable.Creator<ClientAddress> CREATOR = null;

    public ClientAddress(String a, BundleHolder2 b, String c, long d) {
    }
}
