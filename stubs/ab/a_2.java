// Stand-in for the Maps SDK's wrapper-holding value types (CameraUpdate, BitmapDescriptor): an
// IObjectWrapper and the kind of value it holds (0 camera update, 1 bitmap descriptor).
package ab;

public final class a_2 {

    public final pa.a_2 a;
    public final int b;

    public a_2(pa.a_2 wrapper, int kind) {
        this.a = wrapper;
        this.b = kind;
    }
}
