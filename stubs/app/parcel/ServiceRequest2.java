// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel;

import android.os.IBinder;

public class ServiceRequest2 {

    public ServiceRequest2(String a, boolean b, boolean c, IBinder d, boolean e) {
    }
}
