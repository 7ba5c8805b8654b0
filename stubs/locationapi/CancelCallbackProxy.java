// Stand-in for Play services location's ICancelToken proxy: the binder side of a cancel callback.
package locationapi;

import android.os.IBinder;

import binder.BaseProxy;

public class CancelCallbackProxy extends BaseProxy implements CancelCallback {

    public CancelCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.ICancelToken");
    }
}
