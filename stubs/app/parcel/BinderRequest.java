// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel;

import android.os.IBinder;

public class BinderRequest {

    public BinderRequest(String a, IBinder b, boolean c, boolean d) {
    }
}
