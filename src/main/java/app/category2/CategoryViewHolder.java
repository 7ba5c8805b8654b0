/*
 * Finds a category cell's flex box, title and image, then sizes the image and the content padding
 * for the current screen. The density comes from the static CategoryAdapter.context, and the
 * window height comes from the default display through that same context cast to an Activity. From
 * these it picks a reference height, dimension ids and a base density for the bucket, then passes
 * them to CategoryAdapter.applyImageSizing. The ratio of height to reference becomes the size
 * factor, and a 7-scaled signed offset records whether the screen is shorter or taller than the
 * reference.
 */
package app.category2;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final FlexboxLayout flexBox;
    public final TextView name;
    public final ImageView image;

    public CategoryViewHolder (final View itemView) {
        super(itemView);

        flexBox = itemView.findViewById(R.id.flexBox_txt);
        name = itemView.findViewById(R.id.product_name);
        image = itemView.findViewById(R.id.product_image);

        // dimension is filled from the default display for its pixel width and height, while
        // metrics from resources supplies the densityDpi used to pick the bucket.
        DisplayMetrics dimension = new DisplayMetrics();
        DisplayMetrics metrics = CategoryAdapter.context.getResources().getDisplayMetrics();
        ((Activity) CategoryAdapter.context).getWindowManager().getDefaultDisplay().getMetrics(dimension);

        int width = dimension.widthPixels;
        int height = dimension.heightPixels;
        Log.e("Error-wi", ".. "+width+" height "+height+" densityDpi "+metrics.densityDpi);
        Float diff2 =0.0f;
        Float factor =1.0f;
        Float factorPadding =1.0f;
        int densDpi = 160;

        int sizeImg = R.dimen._55sdp;
        int paddingTop = R.dimen._50sdp;
        int paddingBot = R.dimen._40sdp;

        // The branches cover every non-negative density, so only a negative densityDpi reaches the
        // return and leaves the cell unsized. Most buckets raise the ratio slightly unless it is
        // exactly 1, but the bucket above 480 and below 640 keeps the raw ratio.
        if (metrics.densityDpi >= 0 && metrics.densityDpi < 240) {
            densDpi = 160;
            // Example: a 160 dpi screen 800 px high gives 800/854 ≈ 0.937, raised to ≈ 0.984; diff
            // is 54, which is positive, so diff2 ≈ 0.937 × 7 ≈ 6.56.
            factor = height / 854.0f;
            factorPadding = factor;
            if (factor != 1.0f) {
                factor = (float) (factor * 1.05f);
            }
            Float diff = 854.0f - height;
            if (diff > 0)
                diff2 = factorPadding * 7f;
            else
                diff2 = factorPadding * 7f * -1;

            Log.e("Error-hei", "..diff "+diff+" diff2 "+diff2);


            paddingTop = R.dimen._5sdp;
            sizeImg = R.dimen._43sdp;
            paddingBot = R.dimen._5sdp;

        } else if (metrics.densityDpi >= 240 && metrics.densityDpi < 320) {
            densDpi = 240;
            factor = height / 800.0f;
            factorPadding = factor;
            if (factor != 1.0f) {
                factor = (float) (factor * 1.05f);
            }
            Float diff = 800.0f - height;
            if (diff > 0)
                diff2 = factorPadding * 7f;
            else
                diff2 = factorPadding * 7f * -1;

            Log.e("Error-hei", "..diff "+diff+" diff2 "+diff2);

            paddingTop = R.dimen._3sdp;
            paddingBot = R.dimen._4sdp;

            sizeImg = R.dimen._39sdp;

        }   else if (metrics.densityDpi >= 320 && metrics.densityDpi < 480) {

            // From 420 dpi upward the reference height is 1794 instead of 1184, and diff below
            // uses the same reference. For example, 440 dpi at 2000 px gives 2000/1794 ≈ 1.115,
            // raised by 1.1 to ≈ 1.226, with diff −206 and diff2 ≈ −7.8.
            if(metrics.densityDpi>=420){
                factor = height / 1794.0f;
            }else {
                factor = height / 1184.0f;
            }
            densDpi = 320;

            factorPadding = factor;

            if (factor != 1.0f) {
                factor = (float) (factor * 1.1f);
            }
            Float diff = (metrics.densityDpi>=420) ? (1794.0f - height) : (1184.0f - height);

            if (diff > 0)
                diff2 = factorPadding * 7f;
            else
                diff2 = factorPadding * 7f * -1;

            Log.e("Error-hei", "..diff "+diff+" diff2 "+diff2);

            paddingTop = R.dimen._4sdp;
            paddingBot = R.dimen._3sdp;

            // Only exactly 420 dpi gets the larger _47sdp image; the rest of this bucket uses
            // _40sdp.
            sizeImg = (metrics.densityDpi==420) ? R.dimen._47sdp : R.dimen._40sdp;

        } else if(metrics.densityDpi==480){
            densDpi = 480;
            factor = height / 1776.0f;
            factorPadding = factor;
            if (factor != 1.0f) {
                factor = (float) (factor * 1.05f);
            }
            // Example: a 480 dpi screen exactly 1776 px high gives factor 1, left unraised, and
            // diff 0, which is not positive, so diff2 is −7.
            Float diff = (1776.0f - height);

            if (diff > 0)
                diff2 = factorPadding * 7f;
            else
                diff2 = factorPadding * 7f * -1;

            Log.e("Error-hei", "..diff "+diff+" diff2 "+diff2);

            paddingTop = R.dimen._5sdp;
            paddingBot = R.dimen._5sdp;

            sizeImg = R.dimen._37sdp;

        } else if (metrics.densityDpi > 480 && metrics.densityDpi < 640) {
            densDpi = 560;
            factor = height / 2792.0f;
            factorPadding = factor;

            Float diff = (2792.0f - height);

            if (diff > 0)
                diff2 = factorPadding * 7f;
            else
                diff2 = factorPadding * 7f * -1;

            Log.e("Error-hei", "..diff "+diff);

            // Windows at least 2927 px high take the first pair of padding ids and shorter ones
            // the second. Each id is multiplied by the integer quotient densityDpi / 560, which is
            // 0 below 560 dpi and 1 from 560 to 639; a product of 0 makes get_padding use its
            // default dimension.
            if(height>=2927){
                paddingTop = 2131165783 * (metrics.densityDpi/densDpi);
                paddingBot = R.dimen._8sdp * (metrics.densityDpi/densDpi);
            }else {
                paddingTop = 2131165238 * (metrics.densityDpi/densDpi);
                paddingBot = R.dimen._14sdp * (metrics.densityDpi/densDpi);
            }

            sizeImg = R.dimen._59sdp;

        } else if (metrics.densityDpi  >= 640) {
            densDpi = 640;
            factor = height / 2438.0f;
            factorPadding = factor;
            if (factor != 1.0f) {
                factor = (float) (factor * 1.105f);
            }
            Float diff = (2438.0f - height);

            if (diff > 0)
                diff2 = factorPadding * 7f;
            else
                diff2 = factorPadding * 7f * -1;

            Log.e("Error-hei", "..diff "+diff);

            paddingTop = R.dimen._5sdp;
            paddingBot = R.dimen._5sdp;

            sizeImg = R.dimen._38sdp;
        } else {
            return;
        }

        // Resize the image and content padding for this density bucket
        CategoryAdapter.applyImageSizing(itemView, factor, diff2, densDpi, sizeImg, paddingTop, paddingBot);

    }

}
