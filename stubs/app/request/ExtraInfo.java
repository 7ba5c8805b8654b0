// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.request;

import android.os.Bundle;
import app.parcel.FeatureInfo;

public class ExtraInfo {

    public ExtraInfo(Bundle a, FeatureInfo[] b, int c, ConfigParams d) {
    }
}
