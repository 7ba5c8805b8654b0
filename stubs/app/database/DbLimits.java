// Stand-in for the datatransport EventStoreConfig: the store's size and age limits (DEFAULT = the
// library's defaults: 10 MB, 200 events per load, 10 s lock timeout, 7 days, 80 KB blobs).
package app.database;

public class DbLimits {

    public static final DbLimits DEFAULT = new DbLimits(10485760L, 200, 10000, 604800000L, 81920);

    public final long maxStorageSize;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeout;
    public final long cleanUpAge;
    public final int maxBlobSize;

    public DbLimits(long maxStorageSize, int loadBatchSize, int criticalSectionEnterTimeout, long cleanUpAge, int maxBlobSize) {
        this.maxStorageSize = maxStorageSize;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeout = criticalSectionEnterTimeout;
        this.cleanUpAge = cleanUpAge;
        this.maxBlobSize = maxBlobSize;
    }
}
