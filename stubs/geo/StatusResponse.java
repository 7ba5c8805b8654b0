// Stand-in for a Play services parcelable model class that the parcel creators build.
package geo;

import com.google.android.gms.common.api.Status;

public class StatusResponse {

    public StatusResponse(Status a) {
    }
}
