// Stand-in for Glide's DiskCacheStrategy (whether data from a source goes to the disk cache).
package engine;

public interface CachePolicy {

    boolean isCacheable(Object dataSource);
}
