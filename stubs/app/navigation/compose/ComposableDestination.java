// Stands for androidx.navigation.compose.ComposeNavigator.Destination as the library code names it.
package app.navigation.compose;

public class ComposableDestination {
    public kotlin.jvm.functions.Function3<Object, Object, Object, Object> content;
}
