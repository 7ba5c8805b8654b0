/*
 * Effect that takes a VerificationPayload and starts a SubmitPayloadJob for it. b makes a copy
 * with the payload stored. That copy's h passes viewModel.b, the new job and the fixed arguments
 * null, 0 and 3 to w8.h_2.M, then returns w_2.a.
 */
package app.obbedor;

import com.google.android.gms.internal.measurement.l4_2;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;

import gl.w_2;

public final class SubmitPayloadEffect extends ml.i_2 implements rl.e_2 {

    /**
     * Written by b on the new copy and read once in h.
     */
    public Object payload;

    public final NetworkingSaveToLinkVerificationViewModel viewModel;

    public SubmitPayloadEffect(NetworkingSaveToLinkVerificationViewModel viewModel, kl.e_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Object J(Object p1, Object p2) {
        return ((SubmitPayloadEffect) b((VerificationPayload) p1, (kl.e_2) p2)).h(w_2.a);
    }

    @Override
    public final kl.e_2 b(Object value, kl.e_2 completion) {
        SubmitPayloadEffect submitPayloadEffect = new SubmitPayloadEffect(this.viewModel, completion);
        // Stored on the copy because J calls h on whatever b returns, not on this.
        submitPayloadEffect.payload = value;
        return submitPayloadEffect;
    }

    @Override
    public final Object h(Object $result) {
        l4_2.R0($result);
        // A value that is neither a VerificationPayload nor null throws ClassCastException here.
        VerificationPayload verificationPayload = (VerificationPayload) this.payload;
        NetworkingSaveToLinkVerificationViewModel viewModel = this.viewModel;
        // runs the submission in the view model's scope
        w8.h_2.M(viewModel.b, null, 0, new SubmitPayloadJob(verificationPayload, viewModel, null), 3);
        return w_2.a;
    }
}
