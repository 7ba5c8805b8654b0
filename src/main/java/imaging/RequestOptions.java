package imaging;

/**
 * How an ImageRequest fits its image: target size in pixels (0: the view's own size) and the
 * scaling (centerCrop fills the view and cuts the sides; centerInside shows it whole).
 */
public final class RequestOptions {

    public int width;
    public int height;
    public boolean centerCrop;
    public boolean centerInside;

    public final RequestOptions resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
