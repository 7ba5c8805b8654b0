// Stand-in for Stripe's generated Parcelable.Creator of its parcel models (one class, a kind per model).
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreator implements Parcelable.Creator {

    public ParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
