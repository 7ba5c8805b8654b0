// Stand-in for a parcelable model class, built by TypedParcelCreator case 8.
package app.blob;

import android.os.Parcel;

public class ParcelBlobF {

    public ParcelBlobF(Parcel a) {
    }
}
