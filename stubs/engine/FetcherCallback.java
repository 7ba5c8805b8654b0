// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback.
package engine;

import com.bumptech.glide.load.data.e_2;

import imageload.CacheableKey;

public interface FetcherCallback {

    void onReady(CacheableKey sourceKey, Object data, e_2 fetcher, Object dataSource, CacheableKey attemptedKey);

    void onFailed(CacheableKey attemptedKey, Exception exception, e_2 fetcher, Object dataSource);

    void reschedule();
}
