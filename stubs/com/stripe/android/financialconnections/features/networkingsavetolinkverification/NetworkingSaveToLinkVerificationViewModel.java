// Stand-in for Stripe Financial Connections' NetworkingSaveToLinkVerificationViewModel: b its
// coroutine scope, h the save-to-link success flag holder, n the navigation manager.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

import kotlinx.coroutines.CoroutineScope;

public class NetworkingSaveToLinkVerificationViewModel extends u4.q0_2 {

    public static final Companion Companion = new Companion();
    public CoroutineScope b;
    public Flag h;
    public Object n;

    public static final class Companion {
    }

    public interface Flag {

        void d(boolean value);
    }
}
