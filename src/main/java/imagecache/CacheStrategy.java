/*
 * Passes each of Glide's four disk-cache decisions straight to the wrapped strategy, so this
 * subclass caches exactly as the strategy it wraps; CacheStrategies.DEFAULT wraps AUTOMATIC.
 */
package imagecache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * What Glide keeps in its disk cache, following one of Glide's strategies.
 */
public class CacheStrategy extends DiskCacheStrategy {

    /**
     * Each override dereferences this, so a null strategy makes any cache check throw
     * NullPointerException.
     */
    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
