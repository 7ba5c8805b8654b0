// Stand-in for a parcelable model class, built by ParcelCreator case 3.
package app.parcel3;

import java.util.ArrayList;

public class PaymentFragment {

    public PaymentFragment(ArrayList a, String b, String c, ArrayList d, boolean e, String f) {
    }
}
