// Stand-in for AndroidX's CoroutineAdapter asListenableFuture (Deferred to ListenableFuture).
package futures;

public final class ListenableFutureAdapter {

    public static xc.a_2 asFuture(Object deferred) {
        return null;
    }
}
