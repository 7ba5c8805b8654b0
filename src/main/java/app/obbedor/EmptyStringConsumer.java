/*
 * One-argument callback that passes its String argument to zf.d_2.I under the label "it" and
 * otherwise ignores it.
 */
package app.obbedor;

import gl.w_2;

public final class EmptyStringConsumer extends sl.l_2 implements rl.c_2 {

    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    public EmptyStringConsumer() {
        super(1);
    }

    @Override
    public final Object O(Object p1) {
        zf.d_2.I((String) p1, "it");
        return w_2.a;
    }
}
