// Stands for androidx.concurrent.futures.AbstractResolvableFuture (value = the state,
// a = addListener, describeTag = pendingToString).
package app.future;

import app.wallet.parcel.Executor2;
import callback.ResultListener;
import java.util.concurrent.TimeUnit;

public abstract class FutureBase {
    public volatile Object value;

    /**
     * Drops the listener; AndroidX runs it on the executor once done.
     */
    public final void a(Executor2 executor, ResultListener listener) {
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    public final Object get() throws InterruptedException {
        return null;
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.TimeoutException {
        return null;
    }

    /**
     * Never done here.
     */
    public final boolean isDone() {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }

    public String describeTag() {
        return null;
    }
}
