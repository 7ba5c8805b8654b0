// Stands for the library's navigation controller lambda as app.ui3.ComposeLambda names it.
package app.navigation.compose;

public final class NavLambda {

    public NavLambda(Object controller, int kind) {
    }
}
