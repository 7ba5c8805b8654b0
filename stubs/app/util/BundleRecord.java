// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.util;

import android.os.Bundle;

public class BundleRecord {

    public BundleRecord(Bundle a) {
    }
}
