// Stand-in for Compose's IntSize (packed).
package units;

public class PixelSize {

    public long packed;
}
