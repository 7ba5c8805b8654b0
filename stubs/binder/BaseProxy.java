// Stand-in for Play services' internal BaseProxy (com.google.android.gms.internal.*.zza): a
// binder proxy that writes its interface token into each outgoing parcel.
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {

    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
