// Stand-in for Play services' measurement EventParams (zzas), built by SwitchingParcelCreator case
// 0.
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleHolder2 {

    public static final Parcelable.Creator<BundleHolder2> CREATOR = null;

    public BundleHolder2(Bundle a) {
    }
}
