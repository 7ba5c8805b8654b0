// Stand-in for a parcelable model class, built by TypedParcelCreator case 4.
package app.blob;

import android.os.Parcel;

public class ParcelBlobB {

    public ParcelBlobB(Parcel a) {
    }
}
