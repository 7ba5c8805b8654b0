// Stand-in for Compose's FocusTargetNode (currentState).
package focus;

public interface FocusNode {

    Object currentState();
}
