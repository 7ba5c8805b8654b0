// Stand-in for a Play services parcelable model class that the parcel creators build.
package secondary;

import android.os.Parcel;

public class SecondRecord {

    public SecondRecord(Parcel a) {
    }
}
