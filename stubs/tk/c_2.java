// Stand-in for Stripe's resource repository (decompiled tk.c): the app Resources and the context
// its lookups run on.
package tk;

import android.content.res.Resources;

public class c_2 {

    public final Resources resources;
    public final kl.i_2 workContext;

    public c_2(Resources resources, kl.i_2 workContext) {
        this.resources = resources;
        this.workContext = workContext;
    }
}
