// Stand-in for AndroidX core's WindowInsetsCompat, as the merged dispatcher names it: system-window
// insets (left, top, right, bottom) held by an InsetsImpl.
package insets;

import graphics.InsetValues;

public class InsetsSnapshot {

    public final InsetsImpl impl;

    public InsetsSnapshot(InsetsImpl impl) {
        this.impl = impl;
    }

    public InsetsSnapshot(int left, int top, int right, int bottom) {
        this(new InsetsImpl(new InsetValues(left, top, right, bottom), false));
    }

    public int left() {
        return impl.systemWindow.left;
    }

    public int top() {
        return impl.systemWindow.top;
    }

    public int right() {
        return impl.systemWindow.right;
    }

    public int bottom() {
        return impl.systemWindow.bottom;
    }

    /** A copy with other system-window insets. */
    public InsetsSnapshot replace(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsSnapshot && ((InsetsSnapshot) other).impl.equals(impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
