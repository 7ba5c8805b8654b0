/*
 * Starts its own thread from the constructor and waits up to timeoutMillis for doneLatch, which
 * starts at one, to reach zero. If the latch is not counted down in time, or the wait is
 * interrupted, it calls onTimeout on the callback and then sets timedOut. The callback is held
 * weakly, so once it has been collected nothing fires and timedOut stays false.
 */
package app.watchdog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final WeakReference activityRef;
    public final long timeoutMillis;
    public final CountDownLatch doneLatch;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutCallback callback, long timeoutMillis) {
        this.activityRef = new WeakReference(callback);
        this.timeoutMillis = timeoutMillis;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    @Override
    public void run() {
        // The callback fires when the latch is not released in time or the wait is interrupted.
        try {
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutCallback callback = (TimeoutCallback) this.activityRef.get();
                if (callback != null) {
                    callback.onTimeout();
                    this.timedOut = true;
                }
            }

        } catch (InterruptedException e) {
            TimeoutCallback callback = (TimeoutCallback) this.activityRef.get();
            if (callback != null) {
                callback.onTimeout();
                this.timedOut = true;
            }
        }

    }
}
