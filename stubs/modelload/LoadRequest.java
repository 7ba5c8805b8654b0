// Stand-in for Glide's ModelLoader.LoadData: the source key and the fetcher of one load.
package modelload;

import com.bumptech.glide.load.data.e_2;

import imageload.CacheableKey;

public class LoadRequest {

    public final CacheableKey sourceKey;
    public final e_2 fetcher;

    public LoadRequest(CacheableKey sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
