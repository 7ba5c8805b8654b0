// Thin class over Kotlin's IntIterator, stepping through an IntRange.
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public class IntSpanIterator extends IntIterator {

    /**
     * Public and writable here, unlike the private cursor in Kotlin's IntProgressionIterator.
     */
    public int next;
    public final int last;

    public IntSpanIterator(int first, int last) {
        this.next = first;
        this.last = last;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }

    @Override
    public int nextInt() {
        if (next > last) {
            throw new NoSuchElementException();
        }
        return next++;
    }
}
