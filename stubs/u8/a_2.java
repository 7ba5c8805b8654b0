// Stand-in for Play services location's feature constants (short-named): L lists the feature a
// last-location call needs.
package u8;

import com.google.android.gms.common.Feature;

public final class a_2 {

    public static final Feature[] L = new Feature[]{new Feature("get_last_location_with_request", 1L)};
}
