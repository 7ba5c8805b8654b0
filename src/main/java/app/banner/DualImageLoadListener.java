/*
 * Image-load callback that switches one image and two optional layouts between two states. On
 * success the image and the content layout become visible and the placeholder is hidden. On
 * failure all three are hidden, so no empty frame stays on screen. Either layout may be null and
 * is then skipped.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.image.ImageLoadCallback;

public final class DualImageLoadListener implements ImageLoadCallback {
    public final LinearLayout contentLayout;
    public final ImageView image;
    public final LinearLayout placeholderLayout;

    public DualImageLoadListener(ImageView image, LinearLayout placeholderLayout, LinearLayout contentLayout) {
        this.image = image;
        this.placeholderLayout = placeholderLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final void onSuccess(Object result) {
        // The image is used without a null check, so it has to be set even though both layouts are
        // optional.
        this.image.setVisibility(View.VISIBLE);
        LinearLayout layout = this.placeholderLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        layout = this.contentLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure() {
        // Failure also hides the content layout, so the block that would show the image disappears
        // along with it.
        this.image.setVisibility(View.GONE);
        LinearLayout layout = this.placeholderLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        layout = this.contentLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }
}
