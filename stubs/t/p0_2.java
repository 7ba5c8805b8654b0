// Stand-in for a Compose DisposableEffect result (decompiled t.p0).
package t;

public final class p0_2 implements i0.p0_2 {

    public p0_2(int kind) {
    }
}
