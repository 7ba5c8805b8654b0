/*
 * Shared zero-argument callback whose m() does nothing and returns w_2.a.
 */
package app.ui.compose;

import gl.w_2;

public final class NoOpCallback extends sl.l_2 implements rl.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object m() {
        return w_2.a;
    }
}
