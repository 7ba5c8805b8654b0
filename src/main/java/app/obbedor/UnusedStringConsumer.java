package app.obbedor;

import gl.w_2;

public final class UnusedStringConsumer extends sl.l_2 implements rl.c_2 {

    public static final UnusedStringConsumer INSTANCE = new UnusedStringConsumer();

    public UnusedStringConsumer() {
        super(1);
    }

    @Override
    public final Object O(Object p1) {
        // Any non-String argument fails the cast, and a valid string is ignored.
        zf.d_2.I((String) p1, "it");
        return w_2.a;
    }
}
