// Stand-in for the Maps SDK's IGoogleMapDelegate proxy. Maps is a renderer, so the local
// delegate draws nothing: it keeps the camera target and the markers as state that the code
// and tests can read back (calls 5 moveCamera, 11 addMarker, 14 clear, 22 setMyLocationEnabled,
// 25 getUiSettings, 27/96/99 camera listeners, 91 setMapStyle).
package bb;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e_2 extends sa.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public e_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** A proxy over a new, empty map. */
    public static e_2 create() {
        return new e_2(new Local());
    }

    public final Local local() {
        return (Local) this.a;
    }

    /** The map's state: the last camera update and the markers added since the last clear. */
    public static final class Local extends Binder {

        public Object camera;
        public final List<cb.b_2> markers = new ArrayList<>();
        public boolean myLocationEnabled;
        /** The style JSON last set (call 91), or null for the default style. */
        public String style;
        public final c_2.Local uiSettings = new c_2.Local();
        /** The listener binders registered, by the call that set them (27, 96, 99). */
        public final Map<Integer, IBinder> listeners = new HashMap<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 5:
                    this.camera = pa.b_2.unwrap(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 11:
                    cb.b_2 marker = data.readInt() != 0 ? cb.b_2.CREATOR.createFromParcel(data) : null;
                    this.markers.add(marker);
                    reply.writeNoException();
                    reply.writeStrongBinder(new Binder());
                    return true;
                case 14:
                    this.markers.clear();
                    reply.writeNoException();
                    return true;
                case 22:
                    this.myLocationEnabled = data.readInt() != 0;
                    reply.writeNoException();
                    return true;
                case 25:
                    reply.writeNoException();
                    reply.writeStrongBinder(this.uiSettings);
                    return true;
                case 27:
                case 96:
                case 99:
                    this.listeners.put(code, data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 91:
                    maps.AnnotationLabel styleOptions = data.readInt() != 0 ? maps.AnnotationLabel.CREATOR.createFromParcel(data) : null;
                    this.style = styleOptions == null ? null : styleOptions.json;
                    reply.writeNoException();
                    reply.writeInt(1);
                    return true;
                default:
                    return false;
            }
        }
    }
}
