// Stand-in for kotlin.sequences.Sequence (decompiled am.i).
package am;

import java.util.Iterator;

public interface i_2 {

    Iterator iterator();
}
