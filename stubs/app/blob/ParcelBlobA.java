// Stand-in for a parcelable model class, built by TypedParcelCreator case 3.
package app.blob;

import android.os.Parcel;

public class ParcelBlobA {

    public ParcelBlobA(Parcel a) {
    }
}
