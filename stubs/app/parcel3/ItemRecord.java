// Stand-in for a parcelable model class, named by the parcel creators.
package app.parcel3;

import android.os.Parcelable;

public class ItemRecord {

    public static final Parcelable.Creator<ItemRecord> CREATOR = null;
}
