// Stand-in for the save-to-link screen's e-mail lookup block (decompiled e).
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

public class e_2 {

    public e_2(NetworkingSaveToLinkVerificationViewModel viewModel, String email, kl.e_2 completion) {
    }
}
