// Stand-in for Stripe Financial Connections' PartnerAuthState: b the auth session.
package com.stripe.android.financialconnections.features.partnerauth;

public class PartnerAuthState {

    public Object b() {
        return null;
    }
}
