// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 27.
package app.parcel3;

import android.os.Bundle;

public class BundleStringRecord {

    public BundleStringRecord(Bundle a, String b) {
    }
}
