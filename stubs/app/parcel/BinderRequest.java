// Stand-in for a parcelable model class, built by DispatchingCreator case 4.
package app.parcel;

import android.os.IBinder;

public class BinderRequest {

    public BinderRequest(String a, IBinder b, boolean c, boolean d) {
    }
}
