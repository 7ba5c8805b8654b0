// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.request;

import android.os.Parcelable;

public class FlagsInfo {

    public static final Parcelable.Creator<FlagsInfo> CREATOR = null;

    public FlagsInfo(int a, int b, int c, boolean d, boolean e) {
    }
}
