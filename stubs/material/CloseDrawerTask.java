// Stand-in for Material 3's drawer close coroutine block.
package material;

public class CloseDrawerTask {

    public CloseDrawerTask(DrawerController drawer, Object completion) {
    }
}
