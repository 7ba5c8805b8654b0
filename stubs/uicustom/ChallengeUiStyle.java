// Stand-in for Stripe 3DS2's StripeUiCustomization (a Parcelable).
package uicustom;

import android.os.Parcel;
import android.os.Parcelable;

public class ChallengeUiStyle implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
