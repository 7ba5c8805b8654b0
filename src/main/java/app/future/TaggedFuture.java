/*
 * A Future whose state lives in a FutureDescriber and that holds its CompleterTag only weakly, so
 * the completer can be collected and then fail this future from its finalizer. Every Future method
 * delegates to describer, and cancel also detaches the completer.
 */
package app.future;

import app.wallet.parcel.Executor2;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import callback.ResultListener;

public final class TaggedFuture implements xc.a_2 {

    /**
     * Holds the actual future state; all calls are delegated to it.
     */
    public final FutureDescriber describer;

    /**
     * A weak reference to the completer object we have a future for.
     */
    public final WeakReference<CompleterTag> completerRef;

    public TaggedFuture(CompleterTag completer) {
        describer = new FutureDescriber(this);
        // A weak reference keeps this future from holding its completer alive.
        completerRef = new WeakReference<>(completer);
    }

    @Override
    public final void a(Executor2 executor, ResultListener listener) {
        describer.a(executor, listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {

        // Returns null if the completer was already collected. In that case only the state is
        // cancelled.
        CompleterTag completerTag = completerRef.get();
        boolean ret = describer.cancel(mayInterruptIfRunning);

        // On a successful cancel, detach the completer and complete its slot.
        if (ret && completerTag != null) {
            // With future cleared, the completer's finalize no longer tries to fail this future,
            // and its slot is completed with null.
            completerTag.tag = null;
            completerTag.future = null;
            completerTag.completer.set(null);
        }

        return ret;
    }

    @Override
    public final Object get() throws InterruptedException {
        return describer.get();
    }

    @Override
    public final boolean isCancelled() {
        // A future counts as cancelled only when the stored value is a Cancellation.
        return (describer.value instanceof Cancellation);
    }

    @Override
    public final boolean isDone() {
        return describer.isDone();
    }

    @Override
    public final String toString() {
        return describer.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return describer.get(timeout, unit);
    }

}
