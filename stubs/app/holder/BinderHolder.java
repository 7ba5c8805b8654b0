// Stand-in for a parcelable model class, built by TypedParcelCreator case 18.
package app.holder;

import android.os.IBinder;

public class BinderHolder {

    public BinderHolder(IBinder a) {
    }
}
