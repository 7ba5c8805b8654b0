// Stand-in for the datatransport GlobalMetrics (the storage metrics).
package app.store;

public class StorageStatus {

    public static final int ID = 3;

    public final StorageSize storageMetrics;

    public StorageStatus(StorageSize storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
