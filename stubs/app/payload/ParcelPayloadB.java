// Stand-in for a parcelable model class, built by TypedParcelCreator case 14.
package app.payload;

import android.os.Parcel;

public class ParcelPayloadB {

    public ParcelPayloadB(Parcel a) {
    }
}
