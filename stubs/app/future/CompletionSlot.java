// Stands for androidx.concurrent.futures.ResolvableFuture.
package app.future;

public final class CompletionSlot extends FutureBase {

    public boolean set(Object value) {
        // Always false; AndroidX completes the future first.
        return false;
    }
}
