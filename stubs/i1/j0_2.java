// Stand-in for a one-argument state reducer lambda (decompiled i1.j0).
package i1;

public final class j0_2 {

    public j0_2(int kind, Object captured) {
    }
}
