// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.wallet.parcel;

import android.os.Bundle;

public class BundleHolder {

    public BundleHolder(Bundle a) {
    }
}
