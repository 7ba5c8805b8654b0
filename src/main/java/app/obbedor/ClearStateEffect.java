/*
 * Effect run with a value and a completion that ignores the value. It calls d(true) on the view
 * model's h field and then hands a new sh.k_2 action to the view model's n field. It returns
 * w_2.a.
 */
package app.obbedor;

import com.google.android.gms.internal.measurement.l4_2;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;

import gl.w_2;

public final class ClearStateEffect extends ml.i_2 implements rl.e_2 {

    public final NetworkingSaveToLinkVerificationViewModel viewModel;

    public ClearStateEffect(NetworkingSaveToLinkVerificationViewModel viewModel, kl.e_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Object J(Object p1, Object p2) {
        // J uses b to build a fresh copy bound to the given completion and runs that copy's body
        // at once. The first argument is cast but never read.
        return ((ClearStateEffect) b((w_2) p1, (kl.e_2) p2)).h(w_2.a);
    }

    @Override
    public final kl.e_2 b(Object value, kl.e_2 completion) {
        return new ClearStateEffect(this.viewModel, completion);
    }

    @Override
    public final Object h(Object $result) {
        l4_2.R0($result);
        NetworkingSaveToLinkVerificationViewModel viewModel = this.viewModel;
        viewModel.h.d(true);
        // The action is built and sent only after h.d(true) has run, so anything reacting to it
        // sees that call already made.
        sh.k_2 action = new sh.k_2(sh.e_2.e, false, 6);
        ((sh.g_2) viewModel.n).a(action);
        return w_2.a;
    }
}
