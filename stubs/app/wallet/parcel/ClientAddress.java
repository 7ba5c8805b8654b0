// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.wallet.parcel;

import android.os.Parcelable;

public class ClientAddress {

    public static final Parcelable.Creator<ClientAddress> CREATOR = null;

    public ClientAddress(String a, BundleHolder2 b, String c, long d) {
    }
}
