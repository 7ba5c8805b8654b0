package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategies the screens pick; DEFAULT lets Glide choose per source.
 */
public final class CacheStrategies {

    public static final CacheStrategy DEFAULT = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);

    private CacheStrategies() {
    }
}
