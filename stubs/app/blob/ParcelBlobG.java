// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.blob;

import android.os.Parcel;

public class ParcelBlobG {

    public ParcelBlobG(Parcel a) {
    }
}
