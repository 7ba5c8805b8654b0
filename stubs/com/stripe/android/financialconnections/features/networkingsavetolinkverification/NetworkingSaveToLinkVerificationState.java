// Stand-in for Stripe Financial Connections' NetworkingSaveToLinkVerificationState: b =
// getConfirmVerification, c = getPayload (Mavericks Async values).
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

public class NetworkingSaveToLinkVerificationState {

    public Object b() {
        return null;
    }

    public Object c() {
        return null;
    }
}
