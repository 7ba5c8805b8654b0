// Stand-in for an image loader's load callback (Picasso-style Callback): told when the image is
// shown or when loading failed.
package imageload;

public interface ImageCallback {

    void onImageLoaded();

    void onImageError();
}
