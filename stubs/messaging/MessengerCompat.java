// Stand-in for Play services' MessengerCompat (the IMessengerCompat binder of older GMS).
package messaging;

import android.os.IBinder;

public class MessengerCompat {

    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
