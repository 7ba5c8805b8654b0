// Stand-in for a parcelable model class, built by DispatchingCreator case 28.
package app.wallet.parcel;

import android.os.Bundle;

public class BundleHolder {

    public BundleHolder(Bundle a) {
    }
}
