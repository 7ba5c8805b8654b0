package androidx.fragment.app;

/**
 * Unchecked wrapper that the binder call sites throw for a RemoteException (or with no cause).
 */
public final class y_2 extends RuntimeException {

    public y_2() {
        super();
    }

    public y_2(Throwable cause, int unused) {
        super(cause);
    }
}
