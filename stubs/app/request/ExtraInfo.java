// Stand-in for a parcelable model class, built by TypedParcelCreator case 27.
package app.request;

import android.os.Bundle;
import app.parcel.FeatureInfo;

public class ExtraInfo {

    public ExtraInfo(Bundle a, FeatureInfo[] b, int c, ConfigParams d) {
    }
}
