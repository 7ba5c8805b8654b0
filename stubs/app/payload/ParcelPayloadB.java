// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.payload;

import android.os.Parcel;

public class ParcelPayloadB {

    public ParcelPayloadB(Parcel a) {
    }
}
