// Stand-in for a parcelable model class, built by TypedParcelCreator case 10.
package app.blob;

import android.os.Parcel;

public class ParcelBlobH {

    public ParcelBlobH(Parcel a) {
    }
}
