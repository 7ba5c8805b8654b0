// Stand-in for a parcelable model class, built by DispatchingCreator case 7.
package geo;

import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.ArrayList;

public class LocationUpdateRequest {

    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = null;

    public LocationUpdateRequest(LocationRequest a, ArrayList b, boolean c, boolean d, String e, boolean f, boolean g, String h, long i) {
    }
}
