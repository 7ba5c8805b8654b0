// Stand-in for kotlin.sequences.EmptySequence (decompiled am.d): a the instance.
package am;

import java.util.Iterator;

public final class d_2 implements i_2 {

    public static d_2 a;

    public Iterator iterator() {
        return null;
    }
}
