// Stand-in for Play services' parcel codec helpers (write a Parcelable, write a binder
// interface), as the Maps proxies call them.
package wa;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
