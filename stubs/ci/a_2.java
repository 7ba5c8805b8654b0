// Stand-in for Stripe's 3DS2 challenge configuration (decompiled ci.a).
package ci;

import android.content.Context;

public final class a_2 {

    public a_2(Context context, b_2 environment, eg.s0_2 uiCustomization, boolean first, boolean second, ig.d_2 executor) {
    }
}
