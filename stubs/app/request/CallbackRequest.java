// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.request;

import android.os.IBinder;
import app.parcel.ClientIntentInfo;

public class CallbackRequest {

    public CallbackRequest(int a, IBinder b, ClientIntentInfo c, boolean d, boolean e) {
    }
}
