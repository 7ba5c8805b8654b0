// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 28.
package app.parcel3;

import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

public class AddressBlockRecord {

    public static final Parcelable.Creator<AddressBlockRecord> CREATOR = null;

    public AddressBlockRecord(String a, String b, String c, int d, UserAddress e) {
    }
}
