// Stand-in for the Maps SDK's bitmap descriptor factory proxy. Its local delegate answers
// call 6 (fromBitmap) with a wrapper around the bitmap it was given.
package wa;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public final class d_2 extends sa.a_2 implements f_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    public d_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** The local delegate behind the proxy. */
    public static final class Local extends Binder {

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            if (code != 6) {
                return false;
            }
            Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            reply.writeStrongBinder(new pa.b_2(bitmap));
            return true;
        }
    }
}
