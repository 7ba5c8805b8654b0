// Stand-in for Play services' Preconditions/helper holder as the code calls it (short-named):
// null checks, the device name, and the Maps SDK's bitmap descriptor factory instance; b a Stripe
// composable (a list item label) as LabelContentLambda calls it; m0 a Stripe string resource read in a composable.
package e9;

import android.os.Build;

public final class b_2 {

    /** The bitmap descriptor factory (set up here, as the Maps SDK does when it initialises). */
    public static wa.f_2 A = new wa.d_2(new wa.d_2.Local());

    public static <T> T M(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T L(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** A string that must not be null or empty (Preconditions.checkNotEmpty). */
    public static String I(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** The device's maker and model, e.g. "Google Pixel 5". */
    public static String d0() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    /** The default Firebase app (the real SDK's FirebaseApp.getInstance()). */
    public static bd.h_2 e() {
        return bd.h_2.d();
    }

    public static void b(rl.a_2 onTap, rl.e_2 content, t0.l_2 modifier, rl.e_2 trailing, rl.e_2 supporting, y0.f0_2 textStyle, long backgroundColor, long textAlignment, h2.t_2 contentColor, i0.i_2 composer, int changed, int defaultFlags) {
    }

    public static String m0(int id, i0.i_2 composer) {
        return null;
    }
}
