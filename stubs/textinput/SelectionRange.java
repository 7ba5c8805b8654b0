// Stand-in for Compose's TextRange (a packed long).
package textinput;

public final class SelectionRange {

    public static long EMPTY;
    public static int DEFAULT_INDEX;
    public long packedValue;

    public static int getEnd(long packed) {
        return 0;
    }

    public static boolean isReversed(long packed) {
        return false;
    }
}
