// Stand-in for Compose Navigation's NavBackStackEntry.
package navigation;

public class StackEntry {
}
