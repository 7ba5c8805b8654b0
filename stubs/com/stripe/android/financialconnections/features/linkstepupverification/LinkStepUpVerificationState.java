// Stand-in for Stripe Financial Connections' LinkStepUpVerificationState (copy of its payload).
package com.stripe.android.financialconnections.features.linkstepupverification;

public class LinkStepUpVerificationState {

    public LinkStepUpVerificationState copy(u4.b_2 payload) {
        return null;
    }
}
