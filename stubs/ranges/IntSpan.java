// Stand-in for Kotlin's IntRange (first..last, both included).
package ranges;

import java.util.Iterator;

public class IntSpan implements Iterable<Integer> {

    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** first until end (end excluded), as Kotlin's RangesKt.until. */
    public static IntSpan until(int first, int end) {
        return new IntSpan(first, end - 1);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last);
    }
}
