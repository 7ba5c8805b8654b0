// Stand-in for Compose's ComposerImpl (decompiled i0.x): b / d / e = changed, y = getSkipping,
// S = skipToGroupEnd, Y = startReplaceableGroup, r = end, B = rememberedValue, l0 = updateRememberedValue.
package i0;

public class x_2 implements i_2 {

    public boolean b(float value) {
        return false;
    }

    public boolean d(long value) {
        return false;
    }

    public boolean e(Object value) {
        return false;
    }

    public boolean y() {
        return false;
    }

    public void S() {
    }

    public void Y(int key) {
    }

    public void r(boolean end) {
    }

    public Object B() {
        return null;
    }

    public void l0(Object value) {
    }

    // consume
    public final Object k(composition.LocalValue local) {
        return null;
    }
}
