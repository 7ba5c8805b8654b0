// Stand-in for a Compose semantics lambda (decompiled t.x): enabled, description, kind.
package t;

public class x_2 implements rl.c_2 {

    public x_2(boolean enabled, String description, int kind) {
    }

    @Override
    public Object O(Object receiver) {
        return null;
    }
}
