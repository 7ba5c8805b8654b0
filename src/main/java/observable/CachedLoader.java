/*
 * Wraps another SnapshotMapper and memoizes its results in an LruCache of 100 entries keyed by
 * each ChildSnapshot's key. A snapshot is mapped by the delegate once, and later loads of the same
 * key return the stored object until the entry is evicted or removed.
 */
package observable;

import android.util.LruCache;

import database.ChildSnapshot;

import events.SnapshotMapper;

public final class CachedLoader implements SnapshotMapper {
    public final SnapshotMapper delegate;
    public final LruCache cache = new LruCache(100);

    public CachedLoader(SnapshotMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object load(Object snapshot) {
        String key = ((ChildSnapshot) snapshot).getKey();
        Object object = cache.get(key);
        if (object == null) {
            Object obj = delegate.load(snapshot);
            cache.put(key, obj);
            return obj;
        }
        return object;
    }
}
