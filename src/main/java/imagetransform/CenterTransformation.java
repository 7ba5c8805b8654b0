package imagetransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide's centre-crop transformation: the image fills the view, cut at the sides.
 */
public class CenterTransformation extends CenterCrop {
}
