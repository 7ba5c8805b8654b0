package network;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Volley's cache thread of a request queue: answers from the disk cache or passes a request on
 * to the network queue.
 */
public class CacheDispatcherThread extends CacheDispatcher {

    public CacheDispatcherThread(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }
}
