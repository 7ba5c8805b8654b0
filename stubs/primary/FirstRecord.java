// Stand-in for a parcelable model class, built by ParcelCreator case 8.
package primary;

import android.os.Parcel;

public class FirstRecord {

    public FirstRecord(Parcel a) {
    }
}
