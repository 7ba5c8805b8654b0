package network;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Volley's network thread of a request queue. quitRequested = true asks it to stop after the
 * request in hand (the caller interrupts it too).
 */
public class NetworkDispatcherThread extends NetworkDispatcher {

    // Private so that Kotlin's quitRequested = true goes through the setter.
    private boolean quitRequested;

    public NetworkDispatcherThread(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    public final boolean getQuitRequested() {
        return quitRequested;
    }

    public final void setQuitRequested(boolean quitRequested) {
        this.quitRequested = quitRequested;
        if (quitRequested) {
            quit();
        }
    }
}
