// Stand-in for a parcelable model class, built by TypedParcelCreator case 7.
package app.blob;

import android.os.Parcel;

public class ParcelBlobE {

    public ParcelBlobE(Parcel a) {
    }
}
