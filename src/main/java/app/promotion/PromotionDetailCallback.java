/*
 * Fills a PromotionDetailFragment's views from the reply to its conditions request. An error reply
 * shows the server message in an alert. Otherwise the "content" value is parsed into a
 * PromotionDetail with the fragment's n_2, and that object drives the expiry text, the detail text
 * and the condition list, each shown only when it has content. Any exception, such as a missing
 * key, is logged and stops the update at that point.
 */
package app.promotion;

import android.view.View;
import android.text.Html;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.Promotion.Detail.PromotionDetail;

import org.json.JSONObject;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.dialog.DialogUtils;
import app.rating.DialogActionListener;
import promotion.ui.DetailAdapter;
import promotion.adapter.PromotionAdapter;

public final class PromotionDetailCallback implements ResponseCallback {
    public final PromotionDetailFragment fragment;

    public PromotionDetailCallback(PromotionDetailFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        PromotionDetailFragment fragment = this.fragment;
        try {
            if ((Boolean) response.get("error")) {
                DialogUtils.showAlertDialog("" + response.get("msg").toString(), fragment.hostActivity, (DialogCancelCallback) (new DialogActionListener(12)));
            } else {
                PromotionDetail promotionDetail = (PromotionDetail) fragment.gson.b(PromotionDetail.class, response.get("content").toString());
                String expireDate = "";
                // The expiry line is built only when is_credit is false; for credit promotions or
                // a null flag, expireDate stays empty and expireText is not touched.
                if (fragment.promotion.getIs_credit() != null && !fragment.promotion.getIs_credit()) {
                    expireDate = "";
                    // Zero or fewer days left gives the same-day message; a null day count falls
                    // through to the date branch.
                    if (promotionDetail.getDays() != null && promotionDetail.getDays() <= 0L) {
                        expireDate = "Tienes hasta hoy para utilizar tu descuento.";
                    } else {
                        // Any "<br>*Expira: " is removed from the text returned by
                        // PromotionAdapter.formatExpireDate, and the result is put after "*Expira
                        // el "; an empty or null date is passed as "".
                        StringBuilder expireBuilder = (new StringBuilder("*Expira el ")).append(PromotionAdapter.formatExpireDate(promotionDetail.getDate_expire() != null && promotionDetail.getDate_expire().length() > 0 ? "" + promotionDetail.getDate_expire() : "").replace("<br>*Expira: ", ""));
                        expireDate = expireBuilder.toString();
                    }

                    fragment.expireText.setText((CharSequence) Html.fromHtml(expireDate));
                    fragment.expireText.setVisibility(expireDate != null && expireDate.length() > 0 ? View.VISIBLE : View.GONE);
                }

                // 0 and 8 are View.VISIBLE and View.GONE. The section shows if there is detail
                // text or an expiry line, so a zero-day promotion with no detail still shows it,
                // holding only the expiry text.
                fragment.detailLayout.setVisibility(promotionDetail.getDetail() != null && promotionDetail.getDetail().length() > 0 || expireDate != null && expireDate.length() > 0 ? 0 : 8);
                fragment.detailText.setVisibility(promotionDetail.getDetail() != null && promotionDetail.getDetail().length() > 0 ? 0 : 8);
                fragment.detailText.setText((CharSequence) Html.fromHtml((String) (promotionDetail.getDetail() != null && promotionDetail.getDetail().length() > 0 ? "" + promotionDetail.getDetail() : "")));
                fragment.conditionLayout.setVisibility(promotionDetail.getConditions() != null && promotionDetail.getConditions().size() > 0 ? 0 : 8);
                if (promotionDetail.getConditions() != null && promotionDetail.getConditions().size() > 0) {
                    DetailAdapter detailAdapter = new DetailAdapter(fragment.hostActivity, promotionDetail.getConditions(), new PromotionDetailCallback(fragment));
                    fragment.conditionList.setAdapter((RecyclerView.Adapter) detailAdapter);
                }
            }
        } catch (Exception e) {
            Log.e("PromotionDetailCallback", "Could not show promotion detail", e);
        }
    }
}
