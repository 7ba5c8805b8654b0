// Stand-in for Kotlin's IntIterator over an IntRange.
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntSpanIterator implements Iterator<Integer> {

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

    public int nextInt() {
        if (next > last) {
            throw new NoSuchElementException();
        }
        return next++;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
