// Stands for androidx.compose.runtime.ComposerImpl under its short name: Y startReplaceableGroup,
// r endGroup, y getSkipping, S skipToGroupEnd, e changed, B rememberedValue, l0 updateRememberedValue.
package i0;

public class x_2 implements i_2 {

    public final void Y(int key) {
    }

    public final void r(boolean end) {
    }

    public final boolean y() {
        return false;
    }

    public final void S() {
    }

    public final boolean e(Object value) {
        return false;
    }

    public final Object B() {
        return null;
    }

    public final void l0(Object value) {
    }

    // consume
    public final Object k(composition.LocalValue local) {
        return null;
    }
}
