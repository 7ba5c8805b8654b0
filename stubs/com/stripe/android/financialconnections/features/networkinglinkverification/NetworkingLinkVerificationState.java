// Stand-in for Stripe Financial Connections' NetworkingLinkVerificationState (copy of its payload).
package com.stripe.android.financialconnections.features.networkinglinkverification;

public class NetworkingLinkVerificationState {

    public NetworkingLinkVerificationState copy(u4.b_2 payload) {
        return null;
    }
}
