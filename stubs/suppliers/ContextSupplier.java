// Stand-in for a Stripe lambda over a Context (kind 1: the fraud detection SharedPreferences).
package suppliers;

import android.content.Context;

public final class ContextSupplier implements functions.PressListener {

    public ContextSupplier(Context context, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
