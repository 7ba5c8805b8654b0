// Stand-in for a Compose DisposableEffect result (decompiled s.o0).
package s;

public final class o0_2 implements i0.p0_2 {

    public o0_2(int kind, Object first, Object second) {
    }
}
