// Stand-in for a parcelable model class, named by the parcel creators.
package tracking;

import android.os.Parcelable;

public class ConfigRecord {

    public static final Parcelable.Creator<ConfigRecord> CREATOR = null;
}
