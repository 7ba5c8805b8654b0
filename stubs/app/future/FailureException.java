// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.FutureGarbageCollectedException.
package app.future;

public final class FailureException extends Throwable {

    /**
     * Ignores kind.
     */
    public FailureException(String message, int kind) {
        super(message);
    }
}
