// Stand-in for a parcelable model class, built by DispatchingCreator case 10.
package geo;

import com.google.android.gms.common.api.Status;

public class StatusResponse {

    public StatusResponse(Status a) {
    }
}
