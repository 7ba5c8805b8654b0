// Stand-in for Play services' TaskApiCall.Builder (short-named): the features (D) and the method
// key (B, 2414 = getLastLocation) of a call to a Play services API; a() builds the call, which
// here is this description itself.
package ia;

import com.google.android.gms.common.Feature;

public final class n_2 {

    public Feature[] D;
    public int B;

    public final n_2 a() {
        return this;
    }
}
