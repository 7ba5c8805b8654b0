// Thin short-named class over AndroidX collection's LongSparseArray (decompiled q.d).
package q;

import androidx.collection.LongSparseArray;

public class d_2 extends LongSparseArray {
}
