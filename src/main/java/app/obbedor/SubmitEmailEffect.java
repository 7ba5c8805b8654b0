/*
 * Effect that receives a String and hands it to the view model. b makes a copy holding the value
 * in email. That copy's h casts email back to String and calls q0_2.b with the view model, a new
 * e_2 built from the view model and the string, and SubmitEmailReducer.INSTANCE.
 */
package app.obbedor;

import com.google.android.gms.internal.measurement.l4_2;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;

import gl.w_2;

import u4.q0_2;

public final class SubmitEmailEffect extends ml.i_2 implements rl.e_2 {

    /**
     * Filled in by b before h runs. h casts it to String, so a value of any other type throws
     * ClassCastException there.
     */
    public Object email;

    public final NetworkingSaveToLinkVerificationViewModel viewModel;

    public SubmitEmailEffect(NetworkingSaveToLinkVerificationViewModel viewModel, kl.e_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Object J(Object p1, Object p2) {
        return ((SubmitEmailEffect) b((String) p1, (kl.e_2) p2)).h(w_2.a);
    }

    @Override
    public final kl.e_2 b(Object value, kl.e_2 completion) {
        SubmitEmailEffect submitEmailEffect = new SubmitEmailEffect(this.viewModel, completion);
        // The value goes on the new copy, not on this, because J runs h on the copy that b
        // returns.
        submitEmailEffect.email = value;
        return submitEmailEffect;
    }

    @Override
    public final Object h(Object $result) {
        l4_2.R0($result);
        String string = (String) this.email;
        NetworkingSaveToLinkVerificationViewModel.Companion companion = NetworkingSaveToLinkVerificationViewModel.Companion;
        NetworkingSaveToLinkVerificationViewModel viewModel = this.viewModel;
        // getClass() throws NullPointerException when viewModel is null, before q0_2.b is reached.
        viewModel.getClass();
        q0_2.b(viewModel,
                new com.stripe.android.financialconnections.features.networkingsavetolinkverification.e_2(viewModel, string,
                null), SubmitEmailReducer.INSTANCE);
        return w_2.a;
    }
}
