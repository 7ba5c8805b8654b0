/*
 * Binds a list of banner entries into RecyclerView rows, styling each row's text, button, side
 * icons, background image and colors from the entry's fields. onBindViewHolder reads one entry and
 * hands icon placement to applyIconPosition, which calls loadImage and applyIconMargin. It then
 * sizes the row through applyCardSize and applyButtonLayout. The rowHeight field is shared state:
 * it is set only while binding position 0, multiplies every card height and switches on the
 * tall-row icon, button and image handling for all later binds. Most steps sit inside catch blocks
 * that swallow exceptions, so a failing step leaves a row partly styled rather than crashing.
 */
package app.banner;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import b8.f_2;

import com.taldazo.app.Model.Banner.UserBannerResponseFb;
import com.taldazo.app.R;

import app.dispatch.CallbackDispatcher;

import common.InflateHelper;

import java.util.ArrayList;
import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; each element is cast to UserBannerResponseFb when bound, so an element of another
     * type fails that cast and its row is left unstyled.
     */
    public final List items;
    /**
     * Not read in this class; it stays reachable through the adapter instance that each row's
     * click listener receives.
     */
    public final CallbackDispatcher listener;
    /**
     * Cast to Activity when reading screen metrics; the constructor only accepts a
     * FragmentActivity, so that cast holds.
     */
    public final Context context;
    /**
     * Multiplier for banner heights, starting at 1; values above 1 also enable the tall-row icon,
     * button and large-image handling.
     */
    public int rowHeight = 1;

    public BannerAdapter(FragmentActivity context, ArrayList items, CallbackDispatcher listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Parse a hex color safely, returning black if invalid.
     */
    public final int parseColorSafe(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            // Also reached for null input, since trim on null throws; an empty or malformed string
            // also lands here and yields black.
            return com.bumptech.glide.c_2.m(context, R.color.md_black_1000);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    /**
     * Load an icon image with Glide; the listener updates the given layouts with the result.
     */
    public final void loadImage(String url, ImageView imageView, LinearLayout loadingLayout, LinearLayout imageLayout) {
        try {
            // Request setup limits the image to 250 by 250 and sets the white circle drawable; any
            // exception thrown while building or starting the load is discarded, leaving the view
            // as it was.
            var requestOptions = (f_2) new f_2().j(250, 250)
                    .e(R.drawable.circle_bg_white);

            // The listener receives the target view plus both layouts, so it can switch between
            // the loading and image layouts when the load finishes.
            com.bumptech.glide.b_2.d(context)
                    .n(url)
                    .D(new DualImageLoadListener(imageView, loadingLayout, imageLayout))
                    .y(requestOptions)
                    .B(imageView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Apply card height and margins based on screen size and row height
     */
    public final void applyCardSize(BannerViewHolder holder) {
        try {
            // Screen width is read from the activity window; if that read fails, width stays 0.
            var activity = (Activity) context;
            int width = 0;

            try {
                var displaymetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                width = displaymetrics.widthPixels;
            } catch (Exception ignored) {
            }

            double ratio = 3.8285;
            // Example: a 1080 px wide screen gives 955, 955 / 3.8285 truncates to 249, and with
            // rowHeight 2 the card is 498 px tall.
            width = width - 125;
            // The inner cast truncates before multiplying, so the height is always a whole
            // multiple of the single-row height.
            int infoBarHeight = (int) ((int) (width / ratio) * rowHeight);

            var params = new LinearLayout.LayoutParams(MATCH_PARENT, infoBarHeight);
            int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
            // Margins scale with density: at density 2.75 the margin is 22, giving top and bottom
            // 10, start 28 and end 27; at density 1 the vertical margin comes out as -4.
            int verticalMargin = margin - 12;
            params.setMargins(margin + 6, verticalMargin, margin + 5, verticalMargin);
            holder.infoBarCard.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Apply button text and image sizing based on screen density and row height
     */
    public final void applyButtonLayout(BannerViewHolder holder) {
        try {
            // At density 2.75 this is 71 px (26 × 2.75 = 71.5, truncated).
            int buttonHeight = (int) (26 * context.getResources().getDisplayMetrics().density);
            var params = new LinearLayout.LayoutParams(WRAP_CONTENT, buttonHeight);
            float scale = context.getResources().getDisplayMetrics().density;

            // Single-height rows keep the sizes from the layout file; only taller rows get the
            // adjusted text and image sizing.
            if (rowHeight > 1) {
                // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.75
                // gives 11.5, so 11.
                int dpAsPixels = (int) (4 * scale + 0.5f);
                // The guard keeps the button text size, which is four less, positive; it passes
                // only when density exceeds 0.625.
                if (dpAsPixels > 3) {
                    holder.bannerText.setTextSize(dpAsPixels);
                    holder.buttonText.setTextSize(dpAsPixels - 4);
                    holder.buttonText.setGravity(Gravity.CENTER_VERTICAL);
                }

                holder.infoBarCard.setLayoutParams(params);

                var layoutParamsButton = new RelativeLayout.LayoutParams(
                        (int) (8 * context.getResources().getDisplayMetrics().density),
                        (int) (8 * context.getResources().getDisplayMetrics().density));
                // Places the image right after the button text and centers it vertically, as an 8
                // dp square with 5 dp before and 6 dp after.
                layoutParamsButton.addRule(RelativeLayout.END_OF, holder.buttonText.getId());
                layoutParamsButton.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParamsButton.setMargins(
                        (int) (5 * context.getResources().getDisplayMetrics().density), 0,
                        (int) (6 * context.getResources().getDisplayMetrics().density), 0);
                holder.cardImage.setLayoutParams(layoutParamsButton);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Apply size and margin to icon images based on position (left/right) when rows are taller than one
     */
    public final void applyIconMargin(LinearLayout imageLayout, String position) {
        try {
            // The size is truncated first and then doubled, e.g. density 2.75 gives 77 and then a
            // 154 px square.
            int iconSize = (int) (28 * context.getResources().getDisplayMetrics().density) * 2;
            int margin = (int) (7 * context.getResources().getDisplayMetrics().density);
            var layoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);

            // Rows of normal height keep the icon layout from the layout file, so the position
            // argument only matters for tall rows.
            if (rowHeight > 1) {
                if (position.equals("LEFT")) {
                    layoutParams.setMargins(margin, 0, 0, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                } else if (position.equals("RIGHT")) {
                    layoutParams.setMargins(0, 0, margin, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                }
                // Any other position value gets no side margin or side rule but is still stretched
                // between top and bottom.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                imageLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Apply icon image logic based on icon_position and visibility of left/right icons
     */
    public final void applyIconPosition(String iconPosition, String iconLeft, String iconRight, BannerViewHolder holder) {
        // The caller passes a trimmed, non-empty value; a null here would throw, since a string
        // switch calls hashCode.
        switch (iconPosition) {
            case "RIGHT":
                loadImage(iconRight, holder.rightImage, holder.rightLoadingLayout, holder.rightImageLayout);
                // Only the opposite side's layout is hidden; an empty URL is still handed to
                // loadImage.
                holder.leftImageLayout.setVisibility(View.GONE);
                applyIconMargin(holder.rightImageLayout, "RIGHT");
                break;

            case "LEFT":
                loadImage(iconLeft, holder.leftImage, holder.leftLoadingLayout, holder.leftImageLayout);
                holder.rightImageLayout.setVisibility(View.GONE);
                applyIconMargin(holder.leftImageLayout, "LEFT");
                break;

            case "BOTH":
                loadImage(iconRight, holder.rightImage, holder.rightLoadingLayout, holder.rightImageLayout);
                loadImage(iconLeft, holder.leftImage, holder.leftLoadingLayout, holder.leftImageLayout);
                applyIconMargin(holder.leftImageLayout, "LEFT");
                applyIconMargin(holder.rightImageLayout, "RIGHT");
                break;

            default:
                // Unknown values hide the two ImageViews but leave their image layouts and loading
                // layouts as they are.
                holder.rightImage.setVisibility(View.GONE);
                holder.leftImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so every holder created by onCreateViewHolder is a
        // BannerViewHolder.
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        var bannersInfo = items;

        // Any exception from the cast or a getter ends binding at that point, leaving the rest of
        // the row as the recycled view had it.
        try {
            var infoEntry = (UserBannerResponseFb) bannersInfo.get(position);

            // The height comes only from the first entry; rows bound before position 0, e.g. after
            // scrolling back, use whatever value was stored last.
            if (position == 0) {
                Integer heightValue = (infoEntry.getNheight() != null) ? infoEntry.getNheight() : 1;
                try {
                    // The round trip through a string cannot fail for an Integer, so the value is
                    // used as given; a missing nheight gives 1.
                    rowHeight = Integer.parseInt(String.valueOf(heightValue));
                } catch (Exception ignored) {
                    rowHeight = 1;
                }
            }

            // Load icons based on their position setting
            if (infoEntry.getIcon_position() != null && infoEntry.getIcon_position().trim().length() > 0) {
                String iconLeft = "";
                // A trimmed value of "null" counts as missing, so the icon URL stays empty.
                if (infoEntry.getIcon_left() != null && infoEntry.getIcon_left().trim().length() > 0
                        && !infoEntry.getIcon_left().trim().equals("null")) {
                    iconLeft = iconLeft + infoEntry.getIcon_left().trim();
                }

                String iconRight = "";
                if (infoEntry.getIcon_rigth() != null && infoEntry.getIcon_rigth().trim().length() > 0
                        && !infoEntry.getIcon_rigth().trim().equals("null")) {
                    iconRight = iconRight + infoEntry.getIcon_rigth().trim();
                }
                applyIconPosition(infoEntry.getIcon_position().trim(), iconLeft, iconRight, viewHolder);
            }

            // Rebuilt on each bind so the listener carries this row's current position.
            viewHolder.itemView.setOnClickListener(new RowClickListener(this, position, 0));

            // Banner text
            if (infoEntry.isShow_text() && infoEntry.getText() != null && infoEntry.getText().trim().length() > 0) {
                viewHolder.bannerText.setVisibility(View.VISIBLE);
                // The text is parsed as HTML, so tags in the banner text are rendered rather than
                // shown.
                var html = infoEntry.getText() != null ? Html.fromHtml("" + infoEntry.getText()) : "";
                viewHolder.bannerText.setText(html);

                String alignment = "";
                if (infoEntry.getAligment_text() != null && infoEntry.getAligment_text().trim().length() > 0) {
                    alignment = infoEntry.getAligment_text();
                }
                // The alignment value is compared untrimmed and case-sensitively, so " RIGHT" or
                // "right" falls through to start alignment; empty also maps to start.
                switch (alignment) {
                    case "RIGHT":
                        viewHolder.bannerText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                        break;
                    case "CENTER":
                        viewHolder.bannerText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        break;
                    default:
                        viewHolder.bannerText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        break;
                }

                String textColor = "";
                if (infoEntry.getColor_text() != null && infoEntry.getColor_text().trim().length() > 0) {
                    textColor = infoEntry.getColor_text();
                }
                // An empty color string makes parseColorSafe fall back to black.
                viewHolder.bannerText.setTextColor(parseColorSafe(textColor));
            } else {
                viewHolder.bannerText.setVisibility(View.GONE);
            }

            // Button
            if (infoEntry.isShow_button()) {
                viewHolder.footerLayout.setVisibility(View.VISIBLE);

                // Used when the entry has no non-blank button text.
                String buttonText = "Ver detalle";
                if (infoEntry.getText_button() != null && infoEntry.getText_button().trim().length() > 0) {
                    buttonText = infoEntry.getText_button();
                }
                viewHolder.buttonText.setText(buttonText);

                String buttonTextColor = "";
                if (infoEntry.getButton_color_text() != null && infoEntry.getButton_color_text().trim().length() > 0) {
                    buttonTextColor = infoEntry.getButton_color_text();
                }
                viewHolder.buttonText.setTextColor(parseColorSafe(buttonTextColor));

                String buttonBgColor = "";
                if (infoEntry.getButton_background_color() != null && infoEntry.getButton_background_color().trim().length() > 0) {
                    buttonBgColor = infoEntry.getButton_background_color();
                }
                // The button's background goes on infoCard, while the row background color later
                // goes on infoBarCard.
                viewHolder.infoCard.setCardBackgroundColor(parseColorSafe(buttonBgColor));

                String buttonPosition = "";
                if (infoEntry.getButton_position() != null && infoEntry.getButton_position().trim().length() > 0) {
                    buttonPosition = infoEntry.getButton_position();
                }
                switch (buttonPosition) {
                    case "RIGHT":
                        viewHolder.footerLayout.setGravity(Gravity.END);
                        break;
                    case "CENTER":
                        viewHolder.footerLayout.setGravity(Gravity.CENTER);
                        break;
                    default:
                        viewHolder.footerLayout.setGravity(Gravity.START);
                        break;
                }

                // Called only when the button is shown, so rows without a button keep their layout
                // sizes.
                applyButtonLayout(viewHolder);
            } else {
                viewHolder.footerLayout.setVisibility(View.GONE);
            }

            // Background image
            if (infoEntry.getBackground_img() != null && infoEntry.isShow_background_img()
                    && infoEntry.getBackground_img().length() > 0) {
                // The loading layout is hidden before the load starts; the listener then gets the
                // image view and this layout.
                viewHolder.backgroundLoadingLayout.setVisibility(View.GONE);

                String imgUrl = "";
                // Tall rows prefer the large image and fall back to the normal one when it is null
                // or empty.
                if (rowHeight > 1) {
                    imgUrl = (infoEntry.getBackground_img_large() != null && infoEntry.getBackground_img_large().length() > 0)
                            ? infoEntry.getBackground_img_large()
                            : infoEntry.getBackground_img();
                } else {
                    imgUrl = imgUrl + infoEntry.getBackground_img();
                }

                try {
                    // Any exception while setting up the load is discarded, leaving the image view
                    // unchanged.
                    var options = (f_2) new f_2().j(1470, 900)
                            .e(R.drawable.circle_bg_white);

                    com.bumptech.glide.b_2.d(context)
                            .n(imgUrl)
                            .D(new SingleImageLoadListener(viewHolder.backgroundImage, viewHolder.backgroundLoadingLayout))
                            .y(options)
                            .B(viewHolder.backgroundImage);
                } catch (Exception ignored) {
                }
            } else {
                viewHolder.backgroundLoadingLayout.setVisibility(View.GONE);
                viewHolder.backgroundImage.setVisibility(View.GONE);
            }

            // Layout and size
            if ((infoEntry.getValidateDefault() != null) && infoEntry.getValidateDefault().equals("default")) {
                // For lists with two or more entries the size block below sets bannerContentLayout
                // params again, replacing these.
                try {
                    viewHolder.bannerContentLayout.setLayoutParams(new ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT));

                    applyCardSize(viewHolder);
                } catch (Exception ignored) {
                }
            }

            // Background color, white if invalid
            if (infoEntry.getBackground_color() != null && infoEntry.getBackground_color().length() > 0) {
                int backgroundColor;
                try {
                    // Unlike parseColorSafe, an invalid background color falls back to white; a
                    // missing or empty one leaves the card color untouched.
                    backgroundColor = Color.parseColor(infoEntry.getBackground_color().trim());
                } catch (Exception e) {
                    backgroundColor = com.bumptech.glide.c_2.m(context, R.color.md_white_1000);
                }
                viewHolder.infoBarCard.setCardBackgroundColor(backgroundColor);
            }

            // Resize if only one banner
            if (bannersInfo.size() < 2) {
                // Decided from the full list size, so every row of a multi-banner list gets the
                // fixed size below.
                viewHolder.bannerContentLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT));

                applyCardSize(viewHolder);
            } else {
                // Several banners: fixed size derived from the screen width
                RecyclerView.LayoutParams layoutParams = null;
                try {
                    var activity = (Activity) context;
                    int sliderWidth = 0;

                    try {
                        var displaymetrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                        sliderWidth = displaymetrics.widthPixels;
                    } catch (Exception ignored) {
                    }

                    double ratio = 3.8285;
                    // Same formula as applyCardSize: a 1080 px screen gives a 955 px wide row, 249
                    // px tall per height unit.
                    sliderWidth = sliderWidth - 125;
                    int infoBarHeight = (int) (sliderWidth / ratio);
                    layoutParams = new RecyclerView.LayoutParams(sliderWidth, infoBarHeight * rowHeight);
                } catch (Exception ignored) {
                }

                // Stays null if the context cast or params creation threw; the content then keeps
                // its prior params but the card is still sized.
                if (layoutParams != null) {
                    layoutParams.setMargins(0, 0, 0, 0);
                    viewHolder.bannerContentLayout.setLayoutParams(layoutParams);
                    viewHolder.bannerContentLayout.setPadding(0, 0, 0, 0);
                    viewHolder.bannerContentLayout.setGravity(Gravity.CENTER);
                }
                applyCardSize(viewHolder);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row regardless of viewType.
        var convertView = InflateHelper.inflate(parent, R.layout.row_item_banner, parent, false);
        return new BannerViewHolder(convertView);
    }
}
