// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Bundle;
import com.google.android.gms.identity.intents.model.UserAddress;

public class AddressRecord {

    public AddressRecord(String a, AddressBlockRecord b, UserAddress c, IntStringRecord d, String e, Bundle f, String g, Bundle h) {
    }
}
