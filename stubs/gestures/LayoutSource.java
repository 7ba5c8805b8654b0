// Stand-in for a Compose node that knows its layout coordinates.
package gestures;

public interface LayoutSource {

    layout.Coordinator coordinates();
}
