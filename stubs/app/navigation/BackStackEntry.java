// Stands for androidx.navigation.NavBackStackEntry as the library code names it (destination).
package app.navigation;

public class BackStackEntry {
    public Object destination;
}
