/*
 * Zero-argument callback with an m that only returns w_2.a; INSTANCE is the shared copy.
 */
package app.obbedor;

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
