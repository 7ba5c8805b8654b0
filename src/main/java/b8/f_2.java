package b8;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the short name the banner rows use: j(width, height) is the size
 * the image is loaded at, e(drawable) the image shown when loading fails.
 */
public class f_2 extends RequestOptions {

    public final f_2 j(int width, int height) {
        override(width, height);
        return this;
    }

    public final f_2 e(int errorDrawable) {
        error(errorDrawable);
        return this;
    }
}
