package imagetransform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * How Glide scales the image down while decoding; standard keeps it at least as large as the
 * target on both sides (what centre cropping needs).
 */
public final class ScaleModes {

    public static final DownsampleStrategy standard = DownsampleStrategy.CENTER_OUTSIDE;

    private ScaleModes() {
    }
}
