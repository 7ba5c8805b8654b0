package app.image;

/**
 * Told whether an image load ended with the image (onSuccess, with the loaded drawable) or
 * without it (onFailure).
 */
public interface ImageLoadCallback {

    void onSuccess(Object result);

    void onFailure();
}
