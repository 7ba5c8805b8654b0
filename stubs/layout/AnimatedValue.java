// Stands for androidx.compose.animation.core.Transition's animated State as the library code names it.
package layout;

public interface AnimatedValue {
    Object getValue();
}
