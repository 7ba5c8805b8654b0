package imagescale;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * How Glide scales an image down while decoding; DEFAULT keeps it at least as large as the
 * target on both sides (Glide's own default).
 */
public final class ScaleStrategy {

    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.CENTER_OUTSIDE;

    private ScaleStrategy() {
    }
}
