/*
 * Shows one promotion described by the launching intent's extras and reports its viewing to
 * analytics. In onCreate, the category extra decides which text view gets the text, which views
 * and the add card are visible, and which link the image click and the analytics event use. The
 * image is then loaded from the url extra into the zoomable view, with a default image if the
 * request cannot be built. The static helpers turn a promotion link's query parameters into the
 * item bundle attached to the event. trackPromotionView depends on onCreate having set activity,
 * category, url, promotionId and promotionName first.
 */
package com.taldazo.app.Activity;

import app.callbacks.Dispatcher;

import analytics.AnalyticsActivity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taldazo.app.R;
import com.jsibbold.zoomage.ZoomageView;

import imaging.ImageRequest;
import imaging.ImageLoader;

import common.InflateHelper;
import app.base.GeocodeCallback;

import app.callback2.ActionClickListener;
import app.callback2.PromotionClickListener;

public class PromotionActivity extends GeocodeCallback {
    /**
     * Passed as the index of the back-button listener; the add card's listener gets 1. onCreate
     * declares a local of the same name that shadows this field.
     */
    public static final int DEFAULT_INDEX;
    public String category;
    public LinearLayout footerLayout;
    public CardView addPromotionCard;

    /**
     * Self-reference set in onCreate and used as the Context for analytics logging, so it is null
     * until onCreate runs.
     */
    public PromotionActivity activity;

    public ProgressBar imageProgress;
    public TextView promoCodeLabel;
    public ZoomageView promotionImage;
    public TextView titleView;
    public String url;
    public String body;
    public String title;

    /**
     * Holds a link taken from the extras by trackPromotionView; when it is non-empty, it is logged
     * instead of the link passed in.
     */
    public String cod_CaseSensitivityAnalytics;

    public String promotionId;
    public String promotionName;
    public String promoLink;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Starts every string field as empty. onCreate later overwrites several of them with
     * Bundle.getString, which gives null for absent keys.
     */
    public PromotionActivity() {
        category = "";
        url = "";
        body = "";
        title = "";
        cod_CaseSensitivityAnalytics = "";
        promotionId = "";
        promotionName = "";
        promoLink = "";
    }

    // Builds the analytics item list from the query parameters of a promotion link
    public static Parcelable[] buildItems(String url) {
        Parcelable[] items;

        if (url != null) {
            items = new Parcelable[1];

            Uri uri = Uri.parse(url.trim());
            if (uri != null) {
                Bundle parameters = null;

                try {
                    parameters = new Bundle();
                    // A missing option becomes "", which matches no case and so leads to the
                    // default branch below.
                    String option = uri.getQueryParameter("option") != null ? "" + uri.getQueryParameter("option") : "";

                    byte optionIndex = -1;
                    switch(option) {
                        case "subcategoria":
                            optionIndex = 1;
                            break;
                        case "servicio":
                            optionIndex = 2;
                            break;
                        case "categoria":
                            optionIndex = 0;
                            break;
                        case "cupon":
                            optionIndex = 3;
                            break;
                        case "auxPromotion":
                            optionIndex = 4;
                    }

                    switch(optionIndex) {
                        // Category links take the id and name from idcategory and namecategory.
                        // For "categoria" the variant is the upper-cased option, "CATEGORIA".
                        case 0:
                            parameters.putString("item_id", uri.getQueryParameter("idcategory") != null ? "" + uri.getQueryParameter("idcategory") : "");
                            parameters.putString("item_name", "");
                            parameters.putString("item_category", uri.getQueryParameter("namecategory") != null ? "" + uri.getQueryParameter("namecategory") : "");
                            parameters.putString("item_brand", "");
                            parameters.putString("item_variant", "" + option.toUpperCase());
                            if (uri.getQueryParameter("codeadd") != null) {
                                parameters.putString("coupon", uri.getQueryParameter("codeadd") != null ? "" + uri.getQueryParameter("codeadd") : "");
                            }
                            break;
                        case 1:
                            parameters.putString("item_id", uri.getQueryParameter("idsubcategory") != null ? "" + uri.getQueryParameter("idsubcategory") : "");
                            parameters.putString("item_name", "");
                            parameters.putString("item_category", "");
                            parameters.putString("item_brand", uri.getQueryParameter("title") != null ? "" + uri.getQueryParameter("title") : "");
                            parameters.putString("item_variant", "" + option.toUpperCase());
                            if (uri.getQueryParameter("codeadd") != null) {
                                parameters.putString("coupon", "" + uri.getQueryParameter("codeadd"));
                            }
                            break;
                        // Service items set item_name from nameservice but put no item_category
                        // key at all.
                        case 2:
                            parameters.putString("item_id", uri.getQueryParameter("idservice") != null ? "" + uri.getQueryParameter("idservice") : "");
                            parameters.putString("item_name", uri.getQueryParameter("nameservice") != null ? "" + uri.getQueryParameter("nameservice") : "");
                            parameters.putString("item_brand", uri.getQueryParameter("title") != null ? "" + uri.getQueryParameter("title") : "");
                            parameters.putString("item_variant", "" + option.toUpperCase());
                            if (uri.getQueryParameter("codeadd") != null) {
                                parameters.putString("coupon", "" + uri.getQueryParameter("codeadd"));
                            }
                            break;
                        case 3:
                            parameters.putString("item_variant", "" + option.toUpperCase());
                            if (uri.getQueryParameter("codeadd") != null) {
                                parameters.putString("coupon", "" + uri.getQueryParameter("codeadd"));
                            }
                            break;
                        // auxPromotion links, such as the one onCreate builds for PROMOCION, are
                        // reported with the fixed variant "CUPON" rather than the upper-cased
                        // option.
                        case 4:
                            parameters.putString("item_variant", "CUPON");
                            if (uri.getQueryParameter("codeadd") != null) {
                                parameters.putString("coupon", "" + uri.getQueryParameter("codeadd"));
                            }
                            break;
                        // Unknown options drop the bundle, so the returned array keeps one null
                        // slot instead of becoming empty.
                        default:
                            parameters = null;
                    }
                } catch (Exception e) {
                    parameters = null;
                }

                if (parameters != null) {
                    items[0] = parameters;
                }
            }
        } else {
            items = new Parcelable[0];
        }

        return items;
    }

    /**
     * Keeps only the last 100 characters of the link. For example, a 130-character link becomes
     * substring(30), characters 30 to 129. A null link becomes "". If anything throws, an empty
     * Bundle is returned instead.
     */
    public static Bundle buildLinkBundle(String dynamic_link, String option) {
        Bundle parameters = null;

        try {
            parameters = new Bundle();
            if (dynamic_link != null) {
                if (dynamic_link.length() > 100) {
                    dynamic_link = dynamic_link.substring(dynamic_link.length() - 100);
                }
            } else {
                dynamic_link = "";
            }

            parameters.putString("dynamic_link", dynamic_link);
            parameters.putString("option", option);
        } catch (Exception e) {
            parameters = new Bundle();
        }

        return parameters;
    }

    /**
     * Puts the promotion fields and the items built from dynamic_link into one bundle and logs it
     * under item_action. String concatenation turns a null id or name into the text "null". Any
     * exception is caught, so a failure here never reaches the caller.
     */
    public static void logPromotionEvent(Context context, String item_action, String dynamic_link, String category, String option, String id, String name) {
        try {
            Bundle parameters = new Bundle();
            parameters.putString("promotion_id", "" + id);
            parameters.putString("promotion_name", "" + name);
            parameters.putString("creative_name", "" + option);
            parameters.putString("location_id", "" + category);
            parameters.putParcelableArray("items", buildItems(dynamic_link));
            AnalyticsActivity.logScreenEvent(context, item_action, parameters);
        } catch (Exception e) {
        }

    }

    /**
     * Logs a "view_promotion" event, passing category as location_id and url as creative_name.
     */
    public final void trackPromotionView(Bundle b, String dynamic_link) {
        // The key read here is "dynamic_link " exactly as written. A non-empty value under it is
        // stored in the field and wins over the dynamic_link argument.
        if (b.getString("dynamic_link ") != null && b.getString("dynamic_link ").length() > 0) {
            this.cod_CaseSensitivityAnalytics = b.getString("dynamic_link ");
        }

        // Falls back to the argument, passed through InflateHelper.concat, when no stored link is
        // present.
        logPromotionEvent(this.activity, "view_promotion", this.cod_CaseSensitivityAnalytics != null && this.cod_CaseSensitivityAnalytics.length() > 0 ? this.cod_CaseSensitivityAnalytics : InflateHelper.concat("", dynamic_link), "" + this.category, "" + this.url, this.promotionId, this.promotionName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_promotion);
        // Must be set before trackPromotionView runs below, because logging uses it as the
        // Context.
        this.activity = this;
        this.footerLayout = (LinearLayout)this.findViewById(R.id.lyfooter);
        this.promoCodeLabel = (TextView)this.findViewById(R.id.lbl_cod_promo);
        TextView txtcode = (TextView)this.findViewById(R.id.txtcode);
        this.imageProgress = (ProgressBar)this.findViewById(R.id.barImg);
        this.titleView = (TextView)this.findViewById(R.id.txttitle);
        this.promotionImage = (ZoomageView)this.findViewById(R.id.myZoomageView);
        this.addPromotionCard = (CardView)this.findViewById(R.id.fabAddPromotion);
        this.titleView.setText("");
        this.promoCodeLabel.setText("");
        this.findViewById(R.id.btnBack).setOnClickListener(new PromotionClickListener(this, DEFAULT_INDEX));
        // Both the add card and the footer start hidden; only the PROMOCION branch makes them
        // visible again.
        this.addPromotionCard.setVisibility(View.GONE);
        this.footerLayout.setVisibility(View.GONE);
        this.addPromotionCard.setOnClickListener(new PromotionClickListener(this, 1));
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            this.category = b.getString("categoria");
            this.promotionId = b.getString("id");
            this.promotionName = b.getString("name");
            // Stays -1 unless the category is exactly one of the three names, and -1 matches no
            // case below.
            byte DEFAULT_INDEX = -1;
            // Matches on the hash first, then confirms with equals, so a different string with the
            // same hash still stays at -1.
            switch(this.category.hashCode()) {
                case -1981368245:
                    if (this.category.equals("PLATAFORMA")) {
                        DEFAULT_INDEX = 0;
                    }
                    break;
                case 64487549:
                    if (this.category.equals("CUPON")) {
                        DEFAULT_INDEX = 1;
                    }
                    break;
                case 1986875956:
                    if (this.category.equals("PROMOCION")) {
                        DEFAULT_INDEX = 2;
                    }
            }

            TextView titleTextView = null;
            String title = "";
            switch(DEFAULT_INDEX) {
                // PLATAFORMA shows the "titulo" extra in the title view, and the image click gets
                // an empty link.
                case 0:
                    this.url = b.getString("url");
                    this.title = b.getString("titulo");
                    title = this.title;
                    titleTextView = this.titleView;
                    this.promotionImage.setOnClickListener(new ActionClickListener(this, b, "", 0));
                    this.trackPromotionView(b, "");
                    this.promotionImage.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                    this.titleView.setVisibility(View.VISIBLE);
                    this.addPromotionCard.setVisibility(View.GONE);
                    break;
                // CUPON leaves title as "", so the promo-code label is cleared and the title view
                // is hidden.
                case 1:
                    this.url = b.getString("url");
                    this.promotionImage.setOnClickListener(new ActionClickListener(this, b, "", 0));
                    this.trackPromotionView(b, "");
                    this.promotionImage.setVisibility(View.VISIBLE);
                    this.addPromotionCard.setVisibility(View.GONE);
                    this.titleView.setVisibility(View.GONE);
                    this.footerLayout.setVisibility(View.GONE);
                    this.titleView.setText("");
                    titleTextView = this.promoCodeLabel;
                    break;
                // PROMOCION builds an auxPromotion link from the trimmed body. For example, body "
                // SAVE10 " gives codeadd=SAVE10, which buildItems then reports as variant "CUPON"
                // with coupon "SAVE10".
                case 2:
                    this.url = b.getString("url");
                    this.body = b.getString("body");
                    title = this.body;
                    titleTextView = this.promoCodeLabel;
                    // A null or empty body leaves codeadd empty.
                    this.promoLink = "https://www.promo-host.example/?option=auxPromotion&codeadd=" + ((this.body != null && this.body.length() > 0) ? this.body.trim() : "");
                    this.promotionImage.setOnClickListener(new ActionClickListener(this, b, this.promoLink, 0));
                    this.trackPromotionView(b, this.promoLink);
                    this.promotionImage.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.VISIBLE);
                    this.titleView.setVisibility(View.GONE);
                    this.addPromotionCard.setVisibility(View.VISIBLE);
            }

            // Unknown categories skip the text and image setup
            if (titleTextView != null) {
                // The image view is hidden and the progress bar shown while the request runs; the
                // Dispatcher is handed to into as the load callback.
                titleTextView.setText(title);
                String imageUrl = this.url;
                this.imageProgress.setVisibility(View.VISIBLE);
                this.promotionImage.setVisibility(View.GONE);

                try {
                    ImageRequest request = ImageLoader.get().load(imageUrl);
                    // The same default resource serves as both placeholder and error image, so a
                    // failed download still shows a picture.
                    request.placeholder(R.mipmap.defaultcategoria);
                    request.error(R.mipmap.defaultcategoria);
                    request.noFade = true;
                    request.into(this.promotionImage, new Dispatcher(6, this));
                } catch (Exception e) {
                    this.imageProgress.setVisibility(View.GONE);
                    this.promotionImage.setVisibility(View.VISIBLE);
                    ImageLoader loader = ImageLoader.get();
                    ImageRequest fallbackRequest = new ImageRequest(loader, null, R.mipmap.defaultcategoria);
                    fallbackRequest.error(R.mipmap.defaultcategoria);
                    fallbackRequest.placeholder(R.mipmap.defaultcategoria);
                    fallbackRequest.into(this.promotionImage, null);
                }
            }

            // The title bar is set up only when extras were present. It shows "Volver" at 22dp,
            // aligned to the text start.
            TextView titleBarTextView = (TextView)this.findViewById(R.id.titleBar);
            titleBarTextView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            titleBarTextView.setVisibility(View.VISIBLE);
            titleBarTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0F);
            titleBarTextView.setText("Volver");
        }

    }
}
