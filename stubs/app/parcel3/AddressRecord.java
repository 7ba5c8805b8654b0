// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 20.
package app.parcel3;

import android.os.Bundle;
import com.google.android.gms.identity.intents.model.UserAddress;

public class AddressRecord {

    public AddressRecord(String a, AddressBlockRecord b, UserAddress c, IntStringRecord d, String e, Bundle f, String g, Bundle h) {
    }
}
