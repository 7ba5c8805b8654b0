// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Bundle;
import android.os.Parcelable;

public class IntBundleRecord {

    public static final Parcelable.Creator<IntBundleRecord> CREATOR = null;

    public IntBundleRecord(int a, Bundle b) {
    }
}
