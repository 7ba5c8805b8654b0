/*
 * One-argument callback that passes its Throwable argument to zf.d_2.I under the label "it" and
 * then ignores it.
 */
package app.obbedor;

import gl.w_2;

public final class IgnoreThrowableHandler extends sl.l_2 implements rl.c_2 {

    public static final IgnoreThrowableHandler INSTANCE = new IgnoreThrowableHandler();

    public IgnoreThrowableHandler() {
        super(1);
    }

    @Override
    public final Object O(Object p1) {
        zf.d_2.I((Throwable) p1, "it");
        return w_2.a;
    }
}
