// Stand-in for Play services' CurrentLocationRequest, built by DispatchingCreator case 17.
package settings;

import android.os.WorkSource;
import geo.PlaceRequestData;

public class ExtendedLocationRequest {

    public ExtendedLocationRequest(long a, int b, int c, long d, boolean e, int f, String g, WorkSource h, PlaceRequestData i) {
    }
}
