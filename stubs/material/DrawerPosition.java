// Stand-in for Material 3's DrawerValue.
package material;

public enum DrawerPosition {
    Closed, Open
}
