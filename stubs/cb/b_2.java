// Stand-in for the Maps SDK's MarkerOptions (short-named): the marker's position (A) and icon
// (D), written to and read from a parcel as the map delegate's addMarker call carries them.
package cb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 implements Parcelable {

    public LatLng A;
    public ab.a_2 D;

    public b_2() {
    }

    public b_2(LatLng a, String b, String c, android.os.IBinder d, float e, float f, boolean g, boolean h, boolean i, float j, float k, float l, float m, float n, int o, android.os.IBinder p, int q, String r, float s) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(A, flags);
        out.writeStrongBinder(D == null || D.a == null ? null : D.a.asBinder());
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            b_2 options = new b_2();
            options.A = in.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
            pa.a_2 icon = pa.b_2.x(in.readStrongBinder());
            options.D = icon == null ? null : new ab.a_2(icon, 1);
            return options;
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
