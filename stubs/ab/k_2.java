// Stand-in for the Maps SDK's binder wrapper of a camera listener (short-named), as the map
// delegate's call 99 (setOnCameraIdleListener) carries it. Maps is a plain stand-in with no gestures, so the
// delegate keeps the wrapper (and the listener in it) as state and sends it no camera events.
package ab;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class k_2 extends Binder implements IInterface {

    /** The listener the code registered. */
    public final Object a;

    public k_2(Object listener) {
        this.a = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
