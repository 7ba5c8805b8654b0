package app.obbedor;

import i0.y_2;

public abstract class ComposeDefaults {

    /**
     * Built once when the class loads and then shared by every user.
     */
    public static final p0.c_2 defaultState = g1.c_2.s(y_2.S, false, -1029003705);

    // created for its side effect only; the result is not kept
    static {
        g1.c_2.s(h2.p_2.e0, false, -1330548205);
    }
}
