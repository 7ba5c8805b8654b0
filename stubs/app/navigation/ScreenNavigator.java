// Stands for androidx.navigation.Navigator as the library code names it.
package app.navigation;

public class ScreenNavigator {
}
