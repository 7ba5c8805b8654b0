// Stand-in for Compose's PressInteraction.Press.
package interactions;

public class PressStart {
}
