// Stand-in for a Play services parcelable model class that the parcel creators build.
package primary;

import android.os.Parcel;

public class FirstRecord {

    public FirstRecord(Parcel a) {
    }
}
