// Stands for the library's remembered scope holder factory as app.ui3.ComposeLambda names it.
package app.remember;

public final class ScopeHolders {

    public static Object remember(Object scope, androidx.compose.runtime.Composer composer) {
        return null;
    }
}
