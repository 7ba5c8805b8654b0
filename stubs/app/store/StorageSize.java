// Stand-in for the datatransport StorageMetrics (current and maximum store size in bytes).
package app.store;

public class StorageSize {

    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageSize(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
