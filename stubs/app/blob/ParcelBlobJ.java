// Stand-in for a parcelable model class, built by TypedParcelCreator case 12.
package app.blob;

import android.os.Parcel;

public class ParcelBlobJ {

    public ParcelBlobJ(Parcel a) {
    }
}
