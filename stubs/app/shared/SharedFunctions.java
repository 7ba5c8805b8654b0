// Stands for the library's Kotlin and Compose helpers as app.ui3.ComposeLambda names them
// (listOfAll listOf, singletonListOf listOf, textField, rememberSheetState).
package app.shared;

import java.util.List;

public final class SharedFunctions {

    public static List<Object> listOfAll(Object[] values) {
        return null;
    }

    public static List<Object> singletonListOf(Object value) {
        return null;
    }

    public static void textField(boolean enabled, Object value, Object modifier, boolean empty, int lines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static Object rememberSheetState(Object onHidden, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return null;
    }
}
