/*
 * Second shared zero-argument callback with the same behaviour: m() only returns w_2.a.
 */
package app.ui.compose;

import gl.w_2;

public final class NoOpCallbackAlt extends sl.l_2 implements rl.a_2 {
    public static final NoOpCallbackAlt INSTANCE = new NoOpCallbackAlt();

    public NoOpCallbackAlt() {
        super(0);
    }

    @Override
    public final Object m() {
        return w_2.a;
    }
}
