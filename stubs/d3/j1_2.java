// Stand-in for Kotlin's array-backed sequence (decompiled d3.j1, ArraysKt.asSequence).
package d3;

import java.util.Iterator;

public final class j1_2 implements am.i_2 {

    public j1_2(int kind, Object array) {
    }

    public Iterator iterator() {
        return null;
    }
}
