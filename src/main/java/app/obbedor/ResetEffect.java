/*
 * Effect run with a CoroutineScope and a completion. J uses b to make a fresh copy bound to the
 * completion and runs its h, which calls b() on the stored w0.k_2 and returns w_2.a. The scope
 * argument is only cast.
 */
package app.obbedor;

import com.google.android.gms.internal.measurement.l4_2;

import kotlinx.coroutines.CoroutineScope;

import gl.w_2;

public final class ResetEffect extends ml.i_2 implements rl.e_2 {

    public final w0.k_2 store;

    public ResetEffect(w0.k_2 store, kl.e_2 completion) {
        this.store = store;
        super(2, completion);
    }

    @Override
    public final Object J(Object p1, Object p2) {
        return ((ResetEffect) b((CoroutineScope) p1, (kl.e_2) p2)).h(w_2.a);
    }

    @Override
    public final kl.e_2 b(Object value, kl.e_2 completion) {
        // Each run gets its own copy sharing the same store, so the copies all act on one w0.k_2.
        return new ResetEffect(this.store, completion);
    }

    @Override
    public final Object h(Object $result) {
        l4_2.R0($result);
        this.store.b();
        return w_2.a;
    }
}
