// Stand-in for Play services' base binder proxy (the short-named BaseProxy that the Maps
// delegates extend): it writes the interface token and transacts with the IBinder it holds,
// which here is a local Binder of the Maps stand-in.
package sa;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {

    public final IBinder a;
    public final String b;

    public a_2(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel v() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    /** Sends the call and returns the reply, positioned after its exception header. */
    public final Parcel d(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call; the reply only carries its exception header. */
    public final void z(Parcel data, int code) throws RemoteException {
        d(data, code).recycle();
    }
}
