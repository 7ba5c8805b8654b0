// Stand-in for a Stripe lambda over a context (kind 24).
package handlers;

import android.content.Context;

public class ContextHandler {

    public ContextHandler(Context context, int kind) {
    }
}
