package network;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;

/**
 * Volley's RequestQueue with its parts open to DialogUtils.newRequestQueue, which starts the
 * cache thread and the network threads itself (as RequestQueue.start does). The two request
 * queues are Volley's own (the ones add() fills); the threads started here are kept in
 * cacheDispatcher and dispatchers, and stop() ends them.
 */
public class HttpRequestQueue extends RequestQueue {

    public static final int THREAD_POOL_SIZE = 4;

    private final Network network;
    private CacheDispatcherThread cacheDispatcher;
    private final NetworkDispatcherThread[] dispatchers = new NetworkDispatcherThread[THREAD_POOL_SIZE];

    public HttpRequestQueue(Cache cache, Network network) {
        super(cache, network, THREAD_POOL_SIZE);
        this.network = network;
    }

    public final CacheDispatcherThread getCacheDispatcher() {
        return cacheDispatcher;
    }

    public final void setCacheDispatcher(CacheDispatcherThread cacheDispatcher) {
        this.cacheDispatcher = cacheDispatcher;
    }

    public final NetworkDispatcherThread[] getDispatchers() {
        return dispatchers;
    }

    public final Network getNetwork() {
        return network;
    }

    public final ResponseDelivery getDelivery() {
        return getResponseDelivery();
    }

    // The queue add() puts cacheable requests in.
    public final BlockingQueue<Request<?>> getCacheQueue() {
        return queueField("mCacheQueue");
    }

    // The queue the network threads take requests from.
    public final BlockingQueue<Request<?>> getNetworkQueue() {
        return queueField("mNetworkQueue");
    }

    @SuppressWarnings("unchecked")
    private BlockingQueue<Request<?>> queueField(String name) {
        try {
            Field field = RequestQueue.class.getDeclaredField(name);
            field.setAccessible(true);
            return (BlockingQueue<Request<?>>) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Volley RequestQueue." + name, e);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcherThread dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.setQuitRequested(true);
            }
        }
    }
}
