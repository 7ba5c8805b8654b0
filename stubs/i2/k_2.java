// Stand-in for AndroidX's CallbackToFutureAdapter.SafeFuture (decompiled i2.k): B its delegate.
package i2;

public final class k_2 {

    public Delegate B;

    /** AbstractResolvableFuture: j = set, k = setException. */
    public static class Delegate {

        public boolean cancel(boolean mayInterrupt) {
            return false;
        }

        public boolean j(Object value) {
            return false;
        }

        public boolean k(Throwable throwable) {
            return false;
        }
    }
}
