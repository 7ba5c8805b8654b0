// Stand-in for a parcelable model class, built by TypedParcelCreator case 6.
package app.blob;

import android.os.Parcel;

public class ParcelBlobD {

    public ParcelBlobD(Parcel a) {
    }
}
