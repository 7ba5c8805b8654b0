// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 23.
package app.parcel3;

import android.os.Bundle;
import android.os.Parcelable;

public class IntBundleRecord {

    public static final Parcelable.Creator<IntBundleRecord> CREATOR = null;

    public IntBundleRecord(int a, Bundle b) {
    }
}
