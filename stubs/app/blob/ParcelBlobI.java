// Stand-in for a parcelable model class, built by TypedParcelCreator case 11.
package app.blob;

import android.os.Parcel;

public class ParcelBlobI {

    public ParcelBlobI(Parcel a) {
    }
}
