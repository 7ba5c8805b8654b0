/*
 * Keeps direct references to the views of one banner row. Each view is looked up once, when the
 * holder is built, so binding code can set text, images and visibility without searching the row's
 * views again. There are three image slots (left, right and background), each paired with its own
 * loading layout, plus a single card image.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout bannerContentLayout;
    public final TextView bannerText;
    public final ImageView backgroundImage;
    public final LinearLayout backgroundLoadingLayout;
    public final TextView buttonText;
    public final LinearLayout footerLayout;
    public final CardView infoBarCard;
    public final CardView infoCard;
    public final LinearLayout leftImageLayout;
    public final ImageView cardImage;
    public final LinearLayout leftLoadingLayout;
    public final ImageView leftImage;
    public final LinearLayout rightImageLayout;
    public final LinearLayout rightLoadingLayout;
    public final ImageView rightImage;

    /**
     * Each lookup searches only this row's view tree. An id that is absent from the inflated
     * layout leaves its field null rather than failing here.
     */
    public BannerViewHolder(View view) {
        super(view);
        this.leftImageLayout = (LinearLayout) view.findViewById(R.id.ly_img_left);
        this.leftLoadingLayout = (LinearLayout) view.findViewById(R.id.ly_loading_imgBarInfoLeft);
        this.leftImage = (ImageView) view.findViewById(R.id.img_left);
        this.bannerText = (TextView) view.findViewById(R.id.txt_banner);
        this.rightImageLayout = (LinearLayout) view.findViewById(R.id.ly_img_right);
        this.rightLoadingLayout = (LinearLayout) view.findViewById(R.id.ly_loading_imgBarInfoRight);
        this.rightImage = (ImageView) view.findViewById(R.id.img_right);
        this.backgroundImage = (ImageView) view.findViewById(R.id.img_background);
        this.backgroundLoadingLayout = (LinearLayout) view.findViewById(R.id.ly_loading_imgBarInfoBackground);
        this.footerLayout = (LinearLayout) view.findViewById(R.id.ly_footer);
        // The similar ids are easy to swap: card_info_bar fills infoCard, while card_infoBar fills
        // infoBarCard.
        this.infoCard = (CardView) view.findViewById(R.id.card_info_bar);
        this.buttonText = (TextView) view.findViewById(R.id.txt_btn);
        this.bannerContentLayout = (LinearLayout) view.findViewById(R.id.lyContentBanner);
        this.infoBarCard = (CardView) view.findViewById(R.id.card_infoBar);
        this.cardImage = (ImageView) view.findViewById(R.id.img_card_info);
    }
}
