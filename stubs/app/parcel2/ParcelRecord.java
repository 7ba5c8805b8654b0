// Stand-in for a parcelable model class, built by ParcelCreator case 24, TypedParcelCreator case 2.
package app.parcel2;

import android.os.Parcel;

public class ParcelRecord {

    public ParcelRecord(Parcel a) {
    }
}
