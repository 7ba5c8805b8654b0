// Stand-in for Glide's DefaultOnHeaderDecodedListener: asks the decoder for the target size when
// one was given.
package animated;

import android.graphics.ImageDecoder;

import imageload.DecodeOptions;

public class AnimatedHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public final int width;
    public final int height;
    public final DecodeOptions options;

    public AnimatedHeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
