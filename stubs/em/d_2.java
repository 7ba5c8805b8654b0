// Stand-in for Stripe's poller lifecycle owner (decompiled em.d): C its handler.
package em;

import android.os.Handler;

public class d_2 {

    public Handler C;
}
