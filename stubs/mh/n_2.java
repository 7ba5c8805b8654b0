// Stand-in for a Stripe partner-auth coroutine lambda (decompiled mh.n).
package mh;

public final class n_2 {

    public n_2(com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel viewModel, kl.e_2 continuation) {
    }
}
