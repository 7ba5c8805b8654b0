// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;

public class ItemRecord {

    public static final Parcelable.Creator<ItemRecord> CREATOR = null;
}
