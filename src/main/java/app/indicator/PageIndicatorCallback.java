package app.indicator;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionSucces;
import com.taldazo.app.Model.SyroVan.Confirmacion.ConfirmacionSucces;
import com.taldazo.app.R;

import java.util.List;

/**
 * Page changes of the success slides: the dot of the shown slide takes the primary colour and
 * the others grey, the slide's title and message fill lblCab and txt_description, and the
 * arrows hide at the ends (no "previous" on the first slide, no "next" on the last).
 */
public final class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    public final ServicesConfirmacionSucces activity;
    public final List messages;

    public PageIndicatorCallback(ServicesConfirmacionSucces activity, List messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.selectItem = position;
        int selected = com.bumptech.glide.c_2.m(activity, R.color.colorPrimary);
        int other = Color.LTGRAY;
        if (activity.dotsView != null) {
            for (int i = 0; i < activity.dotsView.length; i++) {
                if (activity.dotsView[i] != null) {
                    activity.dotsView[i].setTextColor(i == position ? selected : other);
                }
            }
        }
        if (position >= 0 && position < messages.size()) {
            ConfirmacionSucces slide = (ConfirmacionSucces) messages.get(position);
            activity.lblTip.setText(slide.getTitle() != null ? slide.getTitle() : "");
            activity.txtDescription.setText(slide.getMessage() != null ? slide.getMessage() : "");
        }
        activity.imgLeft.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.imgRight.setVisibility(position < messages.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
