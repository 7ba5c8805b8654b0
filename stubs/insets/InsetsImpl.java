// Stand-in for AndroidX core's WindowInsetsCompat.Impl: the system-window insets and whether they
// were consumed.
package insets;

import graphics.InsetValues;

public class InsetsImpl {

    public final InsetValues systemWindow;
    public final boolean consumed;

    public InsetsImpl(InsetValues systemWindow, boolean consumed) {
        this.systemWindow = systemWindow;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public InsetValues systemWindowInsets() {
        return systemWindow;
    }

    /** The same insets with the system-window part set to zero and marked consumed. */
    public InsetsSnapshot consumeSystemWindowInsets() {
        return new InsetsSnapshot(new InsetsImpl(InsetValues.NONE, true));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsImpl && ((InsetsImpl) other).consumed == consumed && ((InsetsImpl) other).systemWindow.equals(systemWindow);
    }

    @Override
    public int hashCode() {
        return systemWindow.hashCode() * 2 + (consumed ? 1 : 0);
    }
}
