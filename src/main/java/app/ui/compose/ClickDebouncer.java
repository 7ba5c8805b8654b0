package app.ui.compose;

import rl.a_2;

public final class ClickDebouncer implements Debouncer {
    public long lastClickTime;

    // runs the action only when at least 500 ms passed since the previous call
    public final void debounce(a_2 action) {
        if (System.currentTimeMillis() - this.lastClickTime >= 500L) {
            action.m();
        }
        // Set even on skipped calls: taps at 0, 300 and 600 ms run the action only once.
        this.lastClickTime = System.currentTimeMillis();
    }
}
