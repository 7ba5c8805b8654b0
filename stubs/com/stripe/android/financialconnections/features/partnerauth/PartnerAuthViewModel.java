// Stand-in for Stripe Financial Connections' PartnerAuthViewModel: q its logger.
package com.stripe.android.financialconnections.features.partnerauth;

public class PartnerAuthViewModel extends u4.q0_2 {

    public Object q;
}
