// Stand-in for Compose's Rect.
package geometry;

public class Bounds {
}
