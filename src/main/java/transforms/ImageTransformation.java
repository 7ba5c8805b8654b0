package transforms;

import imagetransform.CenterTransformation;

/**
 * Centre crop: the image fills the target, cut at the sides.
 */
public class ImageTransformation extends CenterTransformation {
}
