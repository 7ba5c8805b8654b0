// Stand-in for a Stripe partner-auth singleton lambda (decompiled partnerauth.i).
package com.stripe.android.financialconnections.features.partnerauth;

public final class i_2 {

    public static i_2 B;
}
