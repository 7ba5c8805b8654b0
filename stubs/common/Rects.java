// Stand-in for Compose's RectKt.Rect(offset, size).
package common;

public final class Rects {

    public static Object fromSize(long origin, Object size) {
        return null;
    }
}
