// Stand-in for a parcelable model class, built by DispatchingCreator case 2, TypedParcelCreator
// case 28.
package app.parcel;

import android.os.IBinder;

public class ServiceRequest2 {

    public ServiceRequest2(String a, boolean b, boolean c, IBinder d, boolean e) {
    }
}
