// Stands for androidx.concurrent.futures.AbstractResolvableFuture.Cancellation.
package app.future;

public final class Cancellation {
}
