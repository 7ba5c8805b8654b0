// Stand-in for Stripe's PaymentSessionData (decompiled eg.v1; a Parcelable): a = copy\$default.
package eg;

import android.os.Parcel;
import android.os.Parcelable;

public class v1_2 implements Parcelable {

    public static v1_2 a(v1_2 data, Object shippingMethod, Object shippingInformation, Object paymentMethod, boolean useGooglePay, int mask) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
