// Stand-in for a Play services parcelable model class that the parcel creators build.
package attribution;

import android.os.Parcelable;

public class AttributionEntry {

    public static final Parcelable.Creator<AttributionEntry> CREATOR = null;
}
