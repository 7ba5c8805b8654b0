// Stand-in for Compose's FocusOwner (clear).
package focus;

public class FocusController {

    public static void clear(FocusController controller) {
    }
}
