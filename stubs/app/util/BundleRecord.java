// Stand-in for a parcelable model class, built by ParcelCreator case 17.
package app.util;

import android.os.Bundle;

public class BundleRecord {

    public BundleRecord(Bundle a) {
    }
}
