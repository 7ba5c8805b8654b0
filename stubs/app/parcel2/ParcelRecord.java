// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel2;

import android.os.Parcel;

public class ParcelRecord {

    public ParcelRecord(Parcel a) {
    }
}
