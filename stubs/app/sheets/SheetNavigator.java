// Stands for the library's BottomSheetNavigator as app.ui3.ComposeLambda names it.
package app.sheets;

public class SheetNavigator extends app.navigation.ScreenNavigator {
}
