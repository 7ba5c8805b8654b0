// Stand-in for Play services' ObjectWrapper: wraps a local object in a Binder so that it can
// cross a (local) binder call and be unwrapped on the other side.
package pa;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder implements a_2 {

    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** asInterface: the wrapper behind a binder read from a parcel, or null. */
    public static a_2 x(IBinder binder) {
        if (binder instanceof a_2) {
            return (a_2) binder;
        }
        return null;
    }

    /** The object inside a wrapper, or null. */
    public static Object unwrap(IBinder binder) {
        return binder instanceof b_2 ? ((b_2) binder).a : null;
    }
}
