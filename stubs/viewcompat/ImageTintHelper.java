// Stand-in for AndroidX's ImageViewCompat tint call as Stripe's bank list reaches it (short
// helper): tints an image view with a colour list.
package viewcompat;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class ImageTintHelper {

    private ImageTintHelper() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
