// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleHolder2 {

    public static final Parcelable.Creator<BundleHolder2> CREATOR = null;

    public BundleHolder2(Bundle a) {
    }
}
