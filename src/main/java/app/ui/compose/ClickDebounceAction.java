/*
 * Callback that, when m() is invoked, wraps its action in a b0_2 and hands it to a ClickDebouncer,
 * so repeated clicks within 500 ms run the action only once.
 */
package app.ui.compose;

import gl.w_2;

import rl.a_2;

import payment.flow2.b0_2;

public final class ClickDebounceAction extends sl.l_2 implements a_2 {
    /**
     * Variant 0 builds the b0_2 with second argument 12, and any other value uses 13. Otherwise
     * m() behaves the same for both.
     */
    public final int variant;
    public final Debouncer $debouncer;
    public final a_2 $action;

    public ClickDebounceAction(Debouncer debouncer, a_2 action, int variant) {
        super(0);
        this.variant = variant;
        this.$debouncer = debouncer;
        this.$action = action;
    }

    /**
     * The debouncer must be a ClickDebouncer, or the cast throws ClassCastException. With clicks
     * at 1000, 1300 and 1700 ms, only the first runs. This is because lastClickTime is also
     * updated on skipped calls, so 1700 is only 400 ms after 1300.
     */
    public final void launchDebounced() {
        switch (this.variant) {
            case 0: {
                b0_2 wrapped = new b0_2(this.$action, 12);
                ((ClickDebouncer) this.$debouncer).debounce(wrapped);
                return;
            }
            default: {
                b0_2 wrapped = new b0_2(this.$action, 13);
                ((ClickDebouncer) this.$debouncer).debounce(wrapped);
                return;
            }
        }
    }

    @Override
    public final Object m() {
        w_2 unit = w_2.a;
        switch (this.variant) {
            case 0:
                launchDebounced();
                return unit;
            default:
                launchDebounced();
                return unit;
        }
    }
}
