// Stand-in for the setter lambdas of Jetpack Compose UI's ComposeUiNode (SetMeasurePolicy,
// SetDensity, SetLayoutDirection, SetViewConfiguration ...): sets one property on a node.
package app.payment.compose;

public interface PropertySetter<T> {
    void set(Object node, T value);
}
