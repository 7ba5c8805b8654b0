/*
 * Shows a loaded bitmap in the wrapped image view, stretching the view to fill its RelativeLayout
 * parent with no margins or padding. If showing the bitmap fails, or the load is cleared, the view
 * falls back to a fixed drawable.
 */
package app.payment2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.imaging.BitmapTarget;
import com.taldazo.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTarget extends BitmapTarget {
    public final ImageView imageView;

    public ImageTarget(ShapeableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object bitmap) {
        ImageView imageView = ImageTarget.this.imageView;
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            imageView.setLayoutParams(params);
            imageView.setPadding(0, 0, 0, 0);
            // The cast throws when the loaded object is not a Bitmap, and the catch then shows the
            // fallback drawable.
            imageView.setImageBitmap((Bitmap) bitmap);
        } catch (Exception exception) {
            imageView.setImageResource(R.drawable.ic_back_login_register);
        }
    }

    @Override
    public final void onLoadCleared(Drawable errorDrawable) {
        imageView.setImageDrawable(errorDrawable);
        // This replaces the drawable set on the line above, so the view always ends on the fixed
        // drawable.
        this.imageView.setImageResource(R.drawable.ic_back_login_register);
    }
}
