// Stand-in for Play services' location zzac (batched status), built by DispatchingCreator case 16.
package settings;

import android.os.Parcelable;

public class IntervalSettings {

    public static final Parcelable.Creator<IntervalSettings> CREATOR = null;

    public IntervalSettings(int a, int b, long c, long d) {
    }
}
