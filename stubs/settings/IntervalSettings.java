// Stand-in for a Play services parcelable model class that the parcel creators build.
package settings;

import android.os.Parcelable;

public class IntervalSettings {

    public static final Parcelable.Creator<IntervalSettings> CREATOR = null;

    public IntervalSettings(int a, int b, long c, long d) {
    }
}
