// Stand-in for a Play services parcelable model class that the parcel creators build.
package settings;

import android.os.WorkSource;
import geo.PlaceRequestData;

public class ExtendedLocationRequest {

    public ExtendedLocationRequest(long a, int b, int c, long d, boolean e, int f, String g, WorkSource h, PlaceRequestData i) {
    }
}
