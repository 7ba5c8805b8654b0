// Stand-in for Material 3's DrawerState (its swipe state holds confirmChange).
package material;

public class DrawerController {

    public SwipeState swipeState;

    public DrawerController(DrawerPosition initial, kotlin.jvm.functions.Function1 confirmChange) {
    }

    public static class SwipeState {

        public kotlin.jvm.functions.Function1 confirmChange;
    }
}
