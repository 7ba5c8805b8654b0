package app.imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that receives the loaded bitmap (ImageTarget's base).
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object bitmap);

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReady((Object) resource);
    }
}
