// Stand-in for a Stripe partner-auth coroutine lambda (decompiled mh.a0).
package mh;

public final class a0_2 {

    public a0_2(com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel viewModel, kl.e_2 continuation) {
    }
}
