/*
 * Sizes a banner container once its first layout pass is done, giving it the full parent width and
 * a height of its width divided by 2.5, then loads an image into a target view. The listener
 * removes itself first, so it runs only once. Mode 0 is the only mode the constructor sets. In
 * that mode the image goes into the register activity's info image, and any failure hides that
 * view and shows a bundled fallback drawable in the given ImageView.
 */
package app.dialog2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldazo.app.Activity.DlgActivity.DialogRegisterActivity;
import com.taldazo.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so one field can hold either the register activity or, in the
     * other mode, a ShapeableImageView; each branch casts it back.
     */
    public final android.view.KeyEvent.Callback activity;
    public final RelativeLayout layout;
    public final String imageUrl;
    /**
     * Object for the same reason: the fallback ImageView in mode 0, a Context in the other mode.
     */
    public final Object view;

    public LayoutAdjustListener(DialogRegisterActivity dialogRegisterActivity, RelativeLayout relativeLayout, String str, ImageView imageView) {
        this.mode = 0;
        this.activity = dialogRegisterActivity;
        this.layout = relativeLayout;
        this.imageUrl = str;
        this.view = imageView;
    }

    @Override
    public final void onGlobalLayout() {
        int height;
        int mode = this.mode;
        String str = this.imageUrl;
        Object obj = this.view;
        View view = this.layout;
        KeyEvent.Callback callback = this.activity;
        switch (mode) {
            case 0:
                try {
                    // Removing the listener first keeps the resize from running again on the
                    // layout pass that setLayoutParams triggers.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.measure(0, 0);
                    // La altura es el ancho dividido entre 2.5
                    height = (int) (view.getWidth() / 2.5d);
                    // The width follows the parent and only the height is fixed.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    layoutParams.setMargins(0, 0, 0, 0);
                    view.setLayoutParams(layoutParams);
                    view.setPadding(0, 0, 0, 0);
                    com.bumptech.glide.c_2.D((DialogRegisterActivity) callback, str, ((DialogRegisterActivity) callback).infoImage);
                    return;
                } catch (Exception e) {
                    ((DialogRegisterActivity) callback).infoImage.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) obj;
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_back_login_register);
                    return;
                }
            default:
                try {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.measure(0, 0);
                    height = (int) (view.getWidth() / 2.5d);
                    ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, height);
                    layoutParams2.setMargins(0, 0, 0, 0);
                    view.setLayoutParams(layoutParams2);
                    view.setPadding(0, 0, 0, 0);
                    com.bumptech.glide.c_2.D((Context) obj, str, (ShapeableImageView) callback);
                    return;
                } catch (Exception e) {
                    // In this mode any exception is ignored and no fallback image is shown.
                    return;
                }
        }
    }
}
