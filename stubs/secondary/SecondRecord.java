// Stand-in for a parcelable model class, built by ParcelCreator case 9.
package secondary;

import android.os.Parcel;

public class SecondRecord {

    public SecondRecord(Parcel a) {
    }
}
