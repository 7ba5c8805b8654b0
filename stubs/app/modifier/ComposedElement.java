// Stands for androidx.compose.ui.ComposedModifier as the library code names it (factory).
package app.modifier;

public class ComposedElement {
    public Object factory;
}
