// Stand-in for the Maps SDK's CameraUpdateFactory as the code reaches it (short-named): U is
// newLatLngZoom, a camera update that carries its target and zoom.
package d0;

import com.google.android.gms.maps.model.LatLng;

public class i1_2 {

    /** The target and zoom that a camera update moves to. */
    public static final class Target {
        public final LatLng latLng;
        public final float zoom;

        public Target(LatLng latLng, float zoom) {
            this.latLng = latLng;
            this.zoom = zoom;
        }
    }

    public static ab.a_2 U(LatLng latLng, float zoom) {
        return new ab.a_2(new pa.b_2(new Target(latLng, zoom)), 0);
    }

    /** Compose's FocusInteractionKt.collectIsFocusedAsState under the same short name. */
    public static i0.s2_2 v(v.l_2 interactionSource, i0.x_2 composer, int changed) {
        return null;
    }
}
