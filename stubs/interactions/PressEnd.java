// Stand-in for Compose's PressInteraction.Release.
package interactions;

public class PressEnd {

    public PressEnd(PressStart press) {
    }
}
