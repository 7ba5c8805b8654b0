// Stand-in for a parcelable model class, built by TypedParcelCreator case 5.
package app.blob;

import android.os.Parcel;

public class ParcelBlobC {

    public ParcelBlobC(Parcel a) {
    }
}
