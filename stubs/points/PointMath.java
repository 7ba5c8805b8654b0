// Stand-in for Compose's OffsetKt.Offset(x, y) packing.
package points;

public final class PointMath {

    public static long pack(float x, float y) {
        return 0;
    }
}
