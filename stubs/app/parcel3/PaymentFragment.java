// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import java.util.ArrayList;

public class PaymentFragment {

    public PaymentFragment(ArrayList a, String b, String c, ArrayList d, boolean e, String f) {
    }
}
