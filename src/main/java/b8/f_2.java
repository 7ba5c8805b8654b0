package b8;

import imageoptions.BaseImageOptions;

/**
 * Glide request options under the short names the banner rows chain: j(width, height) = target
 * size, e(drawable) = image shown when loading fails.
 */
public class f_2 extends BaseImageOptions {

    public final f_2 j(int width, int height) {
        resize(width, height);
        return this;
    }

    public final f_2 e(int drawableId) {
        errorImage(drawableId);
        return this;
    }
}
