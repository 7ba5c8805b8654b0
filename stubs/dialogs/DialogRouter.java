// Stand-in for Compose Navigation's DialogNavigator.
package dialogs;

public class DialogRouter extends navigation.Router {
}
