// Stand-in for Compose's TextRange helpers on a packed range (end, sameAs).
package text;

public final class TextSpan {

    public static int end(long packed) {
        return 0;
    }

    public static boolean sameAs(long first, long second) {
        return false;
    }
}
