// Stand-in for Glide's LruCache with a maximum entry count.
package imageutil;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {

    public final long maxSize;
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        // Drops eldest entries without Glide's onItemEvicted callback.
        while (entries.size() > maxSize) {
            Map.Entry<Object, Object> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
        return old;
    }
}
