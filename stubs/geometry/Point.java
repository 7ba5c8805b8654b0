// Stand-in for Compose's Offset (a packed long: ORIGIN, UNSPECIFIED, x, y).
package geometry;

public class Point {

    public static long ORIGIN;
    public static long UNSPECIFIED;
    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return 0;
    }

    public static float y(long packed) {
        return 0;
    }
}
