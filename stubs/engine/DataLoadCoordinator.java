// Stand-in for Glide's SourceGenerator: the load in flight, where its results go and the data
// parked for the disk cache.
package engine;

import imageload.CacheableKey;
import modelload.LoadRequest;

public class DataLoadCoordinator {

    public final DecodeHelper helper;
    public final FetcherCallback callback;
    public volatile LoadRequest activeLoad;
    public CacheableKey originalKey;
    public Object pendingData;

    public DataLoadCoordinator(DecodeHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
