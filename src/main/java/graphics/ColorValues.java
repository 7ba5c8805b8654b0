package graphics;

/**
 * Colour values as ARGB longs, for vector icons.
 */
public final class ColorValues {

    public static final long black = 0xFF000000L;
    public static final long white = 0xFFFFFFFFL;

    private ColorValues() {
    }
}
