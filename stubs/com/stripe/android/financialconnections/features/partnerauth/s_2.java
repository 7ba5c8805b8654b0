// Stand-in for a Stripe partner-auth singleton lambda (decompiled partnerauth.s).
package com.stripe.android.financialconnections.features.partnerauth;

public final class s_2 {

    public static s_2 B;
}
