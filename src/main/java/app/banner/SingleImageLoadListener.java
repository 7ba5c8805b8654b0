/*
 * Image-load callback for an image with an optional placeholder layout. Success shows the image
 * and hides the placeholder, while failure hides both. A null placeholder is skipped.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.image.ImageLoadCallback;

public final class SingleImageLoadListener implements ImageLoadCallback {
    public final ImageView image;
    public final LinearLayout placeholderLayout;

    public SingleImageLoadListener(ImageView image, LinearLayout placeholderLayout) {
        this.image = image;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public final void onSuccess(Object result) {
        this.image.setVisibility(View.VISIBLE);
        LinearLayout placeholder = this.placeholderLayout;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure() {
        // Even on failure the image is dereferenced, so it must never be null.
        this.image.setVisibility(View.GONE);
        LinearLayout placeholder = this.placeholderLayout;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }
}
