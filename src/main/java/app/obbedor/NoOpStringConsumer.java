/*
 * One-argument callback that passes its String argument to zf.d_2.I labelled "it", then returns
 * w_2.a.
 */
package app.obbedor;

import gl.w_2;

public final class NoOpStringConsumer extends sl.l_2 implements rl.c_2 {

    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public final Object O(Object p1) {
        zf.d_2.I((String) p1, "it");
        return w_2.a;
    }
}
