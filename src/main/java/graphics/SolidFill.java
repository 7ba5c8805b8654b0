package graphics;

/**
 * Fill of a vector path with one colour (ARGB).
 */
public final class SolidFill {

    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    public final int argb() {
        return (int) color;
    }
}
