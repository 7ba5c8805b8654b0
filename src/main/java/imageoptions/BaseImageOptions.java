package imageoptions;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options with the steps the screens chain: resize / overrideSize (target size),
 * transform (decode scaling plus a bitmap transformation; optional when not required),
 * errorImage (drawable shown when loading fails).
 */
public class BaseImageOptions extends RequestOptions {

    public BaseImageOptions resize(int width, int height) {
        override(width, height);
        return this;
    }

    public BaseImageOptions overrideSize(int width, int height) {
        return resize(width, height);
    }

    public BaseImageOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return transform(strategy, transformation, true);
    }

    public BaseImageOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required) {
        downsample(strategy);
        if (required) {
            transform(transformation);
        } else {
            optionalTransform(transformation);
        }
        return this;
    }

    public BaseImageOptions errorImage(int drawableId) {
        error(drawableId);
        return this;
    }
}
