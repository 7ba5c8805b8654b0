// Stand-in for a Compose size-changed lambda (decompiled s.l1).
package s;

public class l1_2 implements rl.c_2 {

    public l1_2(float progress, i0.d1_2 sizeState, int kind) {
    }

    @Override
    public Object O(Object size) {
        return null;
    }
}
