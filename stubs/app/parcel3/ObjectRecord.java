// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public class ObjectRecord {

    public static final Parcelable.Creator<ObjectRecord> CREATOR = null;

    public ObjectRecord(int a, String b, String c, CommonWalletObject d) {
    }
}
