package app.support;

import com.google.android.gms.internal.measurement.n0_2;

import dm.h0_2;
import dm.k1_2;
import dm.w_2;

import im.o_2;

import tf.i_2;

public final class DispatcherSupplier implements cl.d_2 {

    public final int arity;

    public final i_2 origin;

    public DispatcherSupplier(i_2 origin, int arity) {
        this.arity = arity;
        this.origin = origin;
    }

    /**
     * The 1 passed here means provideDispatcher takes its default branch and returns h0_2.b.
     */
    public static DispatcherSupplier of(i_2 ioDispatchers) {
        return new DispatcherSupplier(ioDispatchers, 1);
    }

    // arity 0 yields o_2.a, any other value yields h0_2.b
    public final w_2 provideDispatcher() {
        int arity = this.arity;
        i_2 origin = this.origin;
        // Only arity 0 yields o_2.a; every other value, including negatives, yields h0_2.b.
        switch (arity) {
            case 0: {
                origin.getClass();
                jm.d_2 defaultDispatcher = h0_2.a;
                k1_2 dispatcher = o_2.a;
                n0_2.K(dispatcher);
                return dispatcher;
            }
            default: {
                origin.getClass();
                jm.c_2 dispatcher = h0_2.b;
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
