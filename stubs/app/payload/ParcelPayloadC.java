// Stand-in for a parcelable model class, built by TypedParcelCreator case 15.
package app.payload;

import android.os.Parcel;

public class ParcelPayloadC {

    public ParcelPayloadC(Parcel a) {
    }
}
