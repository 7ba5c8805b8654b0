/*
 * An immutable pairing of an enabled flag with the two-argument listener it accompanies.
 */
package app.ui2;

import funcs.Func2;

public final class ToggleHandler {
    public final boolean enabled;
    public final Func2 listener;

    public ToggleHandler(boolean enabled, Func2 listener) {
        this.enabled = enabled;
        this.listener = listener;
    }
}
