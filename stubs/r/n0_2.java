// Stand-in for a one-argument Compose lambda (decompiled r.n0).
package r;

public final class n0_2 implements rl.c_2 {

    public n0_2(int kind, Object target) {
    }

    public Object O(Object value) {
        return null;
    }
}
