// Thin class over AndroidX collection's LruCache.
package collection;

import androidx.collection.LruCache;

public class SizedCache extends LruCache {

    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
