package imaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.image.ImageLoadCallback;
import app.payment2.CircleBitmap;
import imageload.ImageCallback;

/**
 * One image to load into a view: the image (an address, or a drawable resource), what to show
 * meanwhile and on failure, how to fit it, and into(view, callback) to start it (with Glide).
 */
public final class ImageRequest {

    public final ImageLoader loader;
    public final Uri uri;
    public final int resourceId;

    // Fit the image to the view (Glide always fits to the view's size).
    public boolean deferred;
    public boolean fitToTarget;
    // No cross-fade when the image appears.
    public boolean noFade;
    // Size and scaling; data, options and builder are the same holder.
    public final RequestOptions data = new RequestOptions();
    public final RequestOptions options = data;
    public final RequestOptions builder = data;
    // The image cut to a circle.
    public boolean circleCrop;

    public int placeholderId;
    public int errorId;

    public ImageRequest(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public final ImageRequest placeholder(int drawableId) {
        this.placeholderId = drawableId;
        return this;
    }

    public final ImageRequest error(int drawableId) {
        this.errorId = drawableId;
        return this;
    }

    public final ImageRequest centerCrop() {
        data.centerCrop = true;
        return this;
    }

    // Crops to fill the view, as centerCrop.
    public final ImageRequest apply() {
        return centerCrop();
    }

    // Scales the image to fit inside the view, whole.
    public final ImageRequest prepare() {
        data.centerInside = true;
        return this;
    }

    // CircleBitmap: the image cut to a circle.
    public final ImageRequest transform(Object transformation) {
        if (transformation instanceof CircleBitmap) {
            this.circleCrop = true;
        }
        return this;
    }

    /**
     * Loads the image into the view. The callback, when given, hears the outcome: an
     * imageload.ImageCallback (onImageLoaded / onImageError) or an app.image.ImageLoadCallback
     * (onSuccess / onFailure); another kind of object is not told.
     */
    public final void into(ImageView view, Object callback) {
        com.bumptech.glide.request.RequestOptions settings = new com.bumptech.glide.request.RequestOptions();
        if (placeholderId != 0) {
            settings = settings.placeholder(placeholderId);
        }
        if (errorId != 0) {
            settings = settings.error(errorId).fallback(errorId);
        } else if (placeholderId != 0) {
            settings = settings.fallback(placeholderId);
        }
        if (data.width > 0 && data.height > 0) {
            settings = settings.override(data.width, data.height);
        }
        if (data.centerCrop) {
            settings = settings.centerCrop();
        } else if (data.centerInside) {
            settings = settings.centerInside();
        }
        if (circleCrop) {
            settings = settings.circleCrop();
        }
        if (noFade) {
            settings = settings.dontAnimate();
        }
        RequestBuilder<Drawable> request = uri != null
                ? Glide.with(view.getContext()).load(uri)
                : Glide.with(view.getContext()).load(resourceId != 0 ? (Object) resourceId : null);
        request.apply(settings).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback instanceof ImageCallback) {
                    ((ImageCallback) callback).onImageError();
                } else if (callback instanceof ImageLoadCallback) {
                    ((ImageLoadCallback) callback).onFailure();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback instanceof ImageCallback) {
                    ((ImageCallback) callback).onImageLoaded();
                } else if (callback instanceof ImageLoadCallback) {
                    ((ImageLoadCallback) callback).onSuccess(resource);
                }
                return false;
            }
        }).into(view);
    }
}
