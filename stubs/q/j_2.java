// Thin short-named class over AndroidX collection's SimpleArrayMap (decompiled q.j): m = valueAt.
package q;

import androidx.collection.SimpleArrayMap;

public class j_2 extends SimpleArrayMap {

    public Object m(int index) {
        return valueAt(index);
    }
}
