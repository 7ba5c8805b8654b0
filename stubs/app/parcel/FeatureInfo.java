// Stand-in for Play services' Feature, built by DispatchingCreator case 1.
package app.parcel;

import android.os.Parcelable;

public class FeatureInfo {

    public static final Parcelable.Creator<FeatureInfo> CREATOR = null;

    public FeatureInfo(int a, long b, String c) {
    }
}
