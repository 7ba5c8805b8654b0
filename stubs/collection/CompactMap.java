// Thin class over AndroidX collection's ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap {
}
