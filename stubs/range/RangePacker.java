// Stand-in for Compose's TextRangeKt.TextRange(start, end).
package range;

public final class RangePacker {

    public static long pack(int start, int end) {
        return 0;
    }
}
