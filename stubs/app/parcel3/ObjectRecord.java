// Stand-in for Play services' Wallet OfferWalletObject, built by ParcelCreator case 6.
package app.parcel3;

import android.os.Parcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public class ObjectRecord {

    public static final Parcelable.Creator<ObjectRecord> CREATOR = null;

    public ObjectRecord(int a, String b, String c, CommonWalletObject d) {
    }
}
