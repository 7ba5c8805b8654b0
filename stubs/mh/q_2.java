// Stand-in for a Stripe partner-auth coroutine lambda (decompiled mh.q).
package mh;

public final class q_2 {

    public q_2(com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel viewModel, kl.e_2 continuation) {
    }
}
