package imageoptions;

/**
 * The Glide request options the screens build (see BaseImageOptions for the chained steps).
 */
public class ImageOptions extends BaseImageOptions {
}
