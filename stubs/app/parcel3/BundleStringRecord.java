// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Bundle;

public class BundleStringRecord {

    public BundleStringRecord(Bundle a, String b) {
    }
}
