// Stand-in for a parcelable model class, built by TypedParcelCreator case 13.
package app.payload;

import android.os.Parcel;

public class ParcelPayloadA {

    public ParcelPayloadA(Parcel a) {
    }
}
