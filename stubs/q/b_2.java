// Thin short-named class over AndroidX collection's ArrayMap (decompiled q.b).
package q;

import androidx.collection.ArrayMap;

public class b_2 extends ArrayMap {
}
