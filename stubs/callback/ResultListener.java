// Stands for the Runnable listener of ListenableFuture.addListener as the library code names it.
package callback;

public interface ResultListener extends Runnable {
}
