// Stand-in for Compose's TextLayoutResult horizontal position helper.
package layoutmath;

public final class TextLayoutMath {

    public static float horizontalOf(manager.SelectionManager.TextLayout layout, int offset, boolean start, boolean reversed) {
        return 0;
    }
}
