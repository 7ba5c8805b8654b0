// Stand-in for the Maps SDK's IUiSettingsDelegate proxy (short-named). The map delegate's call
// 25 (getUiSettings) answers with the local settings binder below, which keeps what the code
// sets (call 3 setMyLocationButtonEnabled) as state; nothing is drawn.
package bb;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public final class c_2 extends sa.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public c_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** The map's UI settings. */
    public static final class Local extends Binder {

        public boolean myLocationButtonEnabled = true;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 3:
                    this.myLocationButtonEnabled = data.readInt() != 0;
                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }
}
