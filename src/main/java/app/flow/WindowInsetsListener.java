/*
 * Forwards each window-insets dispatch to the InsetsCallbacks.APPLY_PADDING callback, together
 * with the view and the padding captured at construction. It then returns the same insets object
 * it received.
 */
package app.flow;

import android.view.View;
import android.view.WindowInsets;

import checks.ArgChecks;

import functions.Callback3;

import shared.InsetsCallbacks;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Callback3 onApplyInsets = InsetsCallbacks.APPLY_PADDING;
    public final InitialPadding initialPadding;

    public WindowInsetsListener(InitialPadding initialPadding) {
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Callback3 callback = this.onApplyInsets;
        ArgChecks.checkNotNull(callback, "$onApplyInsets");
        InitialPadding initialPadding = this.initialPadding;
        ArgChecks.checkNotNull(initialPadding, "$initialPadding");
        ArgChecks.checkNotNull(view, "v");
        ArgChecks.checkNotNull(windowInsets, "insets");
        // The same InitialPadding instance is passed on every dispatch.
        callback.call(view, windowInsets, initialPadding);
        return windowInsets;
    }
}
