// Stand-in for a parcelable model class, built by TypedParcelCreator case 9.
package app.blob;

import android.os.Parcel;

public class ParcelBlobG {

    public ParcelBlobG(Parcel a) {
    }
}
