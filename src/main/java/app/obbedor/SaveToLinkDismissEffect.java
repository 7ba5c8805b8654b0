/*
 * Effect run with a scope and a completion. It acts only when the stored source is a u4.n_2: it
 * calls b(true, true) on the controller and then a() on the callback, if there is one. For any
 * other source it just returns w_2.a.
 */
package app.obbedor;

import androidx.compose.ui.platform.f1_2;

import com.google.android.gms.internal.measurement.l4_2;

import kotlinx.coroutines.CoroutineScope;

import gl.w_2;

public final class SaveToLinkDismissEffect extends ml.i_2 implements rl.e_2 {

    public final f1_2 callback;

    public final w0.e_2 controller;

    public final u4.b_2 source;

    public SaveToLinkDismissEffect(u4.b_2 source, w0.e_2 controller, f1_2 callback, kl.e_2 completion) {
        this.source = source;
        this.controller = controller;
        this.callback = callback;
        super(2, completion);
    }

    @Override
    public final Object J(Object p1, Object p2) {
        return ((SaveToLinkDismissEffect) b((CoroutineScope) p1, (kl.e_2) p2)).h(w_2.a);
    }

    @Override
    public final kl.e_2 b(Object value, kl.e_2 completion) {
        // The copy carries all three fields over unchanged, so every run checks the same source
        // object.
        return new SaveToLinkDismissEffect(this.source, this.controller, this.callback, completion);
    }

    @Override
    public final Object h(Object $result) {
        l4_2.R0($result);
        // only acts once the source has reached the u4.n_2 state
        if (this.source instanceof u4.n_2) {
            ((w0.f_2) this.controller).b(true, true);
            // callback may be null; the controller is still updated in that case and only the
            // callback call is skipped.
            if (this.callback != null) {
                this.callback.a();
            }
        }
        return w_2.a;
    }
}
