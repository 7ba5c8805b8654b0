package imaging;

import android.net.Uri;

/**
 * The app's image loader (a Picasso-style front on Glide): ImageLoader.get().load(url)
 * .placeholder(..).error(..).into(view, callback). One shared instance.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    // A request for the image at the address (null or empty: only the placeholder/error image).
    public final ImageRequest load(String url) {
        return new ImageRequest(this, url == null || url.trim().isEmpty() ? null : Uri.parse(url.trim()), 0);
    }
}
