package app.support;

import com.google.android.gms.internal.measurement.n0_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import tf.i_2;

public final class DispatcherSupplier implements cl.d_2 {

    public final int arity;

    public final i_2 origin;

    public DispatcherSupplier(i_2 origin, int arity) {
        this.arity = arity;
        this.origin = origin;
    }

    /**
     * The 1 passed here means provideDispatcher takes its default branch and returns Dispatchers.IO.
     */
    public static DispatcherSupplier of(i_2 ioDispatchers) {
        return new DispatcherSupplier(ioDispatchers, 1);
    }

    // arity 0 yields the main dispatcher, any other value Dispatchers.IO
    public final CoroutineDispatcher provideDispatcher() {
        int arity = this.arity;
        i_2 origin = this.origin;
        // Only arity 0 yields the main dispatcher; every other value, including negatives, yields IO.
        switch (arity) {
            case 0: {
                origin.getClass();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
                n0_2.K(dispatcher);
                return dispatcher;
            }
            default: {
                origin.getClass();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                n0_2.K(dispatcher);
                return dispatcher;
            }
        }
    }

    @Override
    public final Object get() {
        // Both branches call the same method, because the arity choice is made inside
        // provideDispatcher.
        switch (this.arity) {
            case 0:
                return provideDispatcher();
            default:
                return provideDispatcher();
        }
    }
}
