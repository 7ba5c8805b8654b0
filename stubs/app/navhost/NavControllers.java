// Stands for androidx.navigation.compose's rememberNavController as the library code names it.
package app.navhost;

public final class NavControllers {

    public static Object remember(app.navigation.ScreenNavigator[] navigators, androidx.compose.runtime.Composer composer) {
        return null;
    }
}
