// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel;

import android.os.Parcelable;

public class FeatureInfo {

    public static final Parcelable.Creator<FeatureInfo> CREATOR = null;

    public FeatureInfo(int a, long b, String c) {
    }
}
