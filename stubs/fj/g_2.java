// Stand-in for Stripe's repository built from a context and key (decompiled fj.g).
package fj;

import android.content.Context;

public final class g_2 {

    public g_2(Context context, String publishableKey, kl.i_2 workContext) {
    }
}
