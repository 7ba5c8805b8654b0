// Stand-in for Compose's ComposableLambdaKt (decompiled g1.c): s = composableLambdaInstance,
// r = composableLambda (remembered in the composer).
package g1;

public final class c_2 {

    public static p0.c_2 s(Object block, boolean tracked, int key) {
        return new p0.c_2();
    }

    public static p0.c_2 r(i0.i_2 composer, int key, Object block) {
        return null;
    }
}
