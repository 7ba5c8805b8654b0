// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.holder;

import android.os.IBinder;

public class BinderHolder {

    public BinderHolder(IBinder a) {
    }
}
