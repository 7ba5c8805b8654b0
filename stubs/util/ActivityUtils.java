// Stand-in for Kotlin's RangesKt.coerceIn(int, int, int).
package util;

public final class ActivityUtils {

    public static int clamp(int value, int min, int max) {
        return 0;
    }
}
