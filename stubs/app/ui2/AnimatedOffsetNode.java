// Stands for the library's animated offset modifier node (transition, animationSpec).
package app.ui2;

public class AnimatedOffsetNode {
    public Transition transition;
    public Object animationSpec;

    // the transition's animate(spec, target lambda)
    public interface Transition {
        layout.AnimatedValue animate(Object spec, Object target);
    }
}
