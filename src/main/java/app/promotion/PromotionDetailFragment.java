/*
 * Shows one promotion. onCreate reads the promotion and request type from the arguments and logs
 * an analytics event with its coupon id, credit flag and value. onCreateView inflates the layout,
 * builds the n_2 used to parse the reply and binds the value and description into the credit
 * section. It then posts the coupon id to a path ending in /cupon/condiciones.
 * PromotionDetailCallback handles the reply: it writes into the public view fields and reads gson
 * and promotion, so those fields must be set before the request is sent. serviceBundle is a static
 * helper that packs a Service into a Bundle of strings.
 */
package app.promotion;

import android.view.Gravity;
import app.logging.ErrorLogger;

import analytics.AnalyticsActivity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import com.taldazo.app.Model.Promotion.Detail.PromotionDetail;
import com.taldazo.app.Model.Promotion.Detail.Service;
import com.taldazo.app.Model.Promotion.PromotionDetailModel;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PromotionDetailFragment extends Fragment {

    // Read by the shared alert listener (app.rating.DialogActionListener) before it closes an alert.
    public static final int NONE = 0;

    public View rootView;
    /**
     * Set in onCreateView and used by PromotionDetailCallback as the Context for alerts and for
     * the condition adapter.
     */
    public FragmentActivity hostActivity;
    public LinearLayout detailLayout;
    public LinearLayout couponLayout;
    public LinearLayout conditionLayout;
    public LinearLayout creditLayout;
    public TextView detailText;
    public TextView expireText;
    public TextView creditValueText;
    public TextView creditLabel;
    public RecyclerView conditionList;
    public n_2 gson;
    /**
     * Set from the "data" argument in onCreate; onCreateView dereferences it without a check, so
     * the fragment must be created with that argument.
     */
    public PromotionDetailModel promotion;
    public String requestType = "";

    /**
     * Each field is copied as a string, with "" for a null value, and the dynamic link is first
     * passed through l4_2.L0. An exception from the getters skips the remaining puts and is
     * swallowed, so the returned bundle can lack some keys.
     */
    public static Bundle serviceBundle(Service service) {
        Bundle bundle = new Bundle();
        try {
            String service_tmp = "";
            String category_tmp = "";
            String dynamic_link_tmp = "";
            if(service.getService() != null){
                 service_tmp = "" + service.getService();
            }
            if(service.getCategory() != null){
                 category_tmp = "" + service.getCategory();
            }
            if(service.getDynamic_link() != null){
                 dynamic_link_tmp = "" +l4_2.L0(""+service.getDynamic_link());
            }
            bundle.putString("service", service_tmp);
            bundle.putString("category", category_tmp);
            bundle.putString("dynamic_link", dynamic_link_tmp);
        } catch (Exception e) {
        }
        return bundle;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            promotion = (PromotionDetailModel) bundle.getSerializable("data");
            // The "position" argument is unboxed directly, so any argument bundle must hold an
            // Integer under that key or this line throws.
            int position = (Integer) bundle.getSerializable("position");
            if (bundle.getSerializable("typeRequest") != null) {
                requestType = (String) bundle.getSerializable("typeRequest");
            } else {
                requestType = "";
            }

            try {
                Bundle bundle2 = new Bundle();
                String couponid = "";
                String is_credit_tmp = "";
                // The value defaults to "0", while the coupon id and credit flag default to "";
                // when present, the flag is logged as "true" or "false".
                String wallet_value_tmp = "0";
                if(promotion.getCuponid() != null){
                     couponid = "" + promotion.getCuponid();
                }
                if(promotion.getIs_credit() != null){
                    is_credit_tmp = "" + promotion.getIs_credit();
                }
                if(promotion.getValor_s2() != null){
                    wallet_value_tmp = "" + promotion.getValor_s2();
                }
                bundle2.putString("couponid", couponid);
                bundle2.putString("is_credit_value", is_credit_tmp);
                bundle2.putString("value",wallet_value_tmp);
                AnalyticsActivity.logSceneEvent(this.getActivity(), "promotion_detail_scene", "promotion_detail_scene", "promotion_detail_scene", bundle2);
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("f "), "Error-ass");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_promotion_detail, container, false);
        this.hostActivity = this.getActivity();
        // Each view creation builds its own n_2 with pattern "M/d/yy hh:mm a": unpadded month and
        // day, two-digit year, padded 12-hour clock with an AM/PM marker.
        o_2 gsonBuilder = new o_2();
        String dateFormat = "M/d/yy hh:mm a";
        gsonBuilder.h = dateFormat;
        gsonBuilder.b(PromotionDetail.getContentDetailPromotion(), PromotionDetail.class);
        this.gson = gsonBuilder.a();
        this.detailLayout = (LinearLayout)this.rootView.findViewById(R.id.ly_detail);
        this.couponLayout = (LinearLayout)this.rootView.findViewById(R.id.ly_cupon);
        this.creditLayout = (LinearLayout)this.rootView.findViewById(R.id.ly_credit_disponible);
        this.creditValueText = (TextView)this.rootView.findViewById(R.id.txt_valor_credito_disponible);
        this.detailText = (TextView)this.rootView.findViewById(R.id.txt_promotion_detail);
        TextView couponText = (TextView)this.rootView.findViewById(R.id.txt_cupon);
        this.expireText = (TextView)this.rootView.findViewById(R.id.txt_expire_fech);
        this.conditionList = (RecyclerView)this.rootView.findViewById(R.id.rv_condition);
        this.creditLabel = (TextView)this.rootView.findViewById(R.id.lbl_credit);
        this.conditionLayout = (LinearLayout)this.rootView.findViewById(R.id.ly_condition);
        // Nested scrolling is turned off so the condition list moves with the page rather than
        // scrolling by itself.
        RecyclerView conditionRecycler = this.conditionList;
        conditionRecycler.setNestedScrollingEnabled(false);
        int VERTICAL = 1;
        // 1 is RecyclerView.VERTICAL; false keeps the normal top-to-bottom order.
        conditionRecycler.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(conditionRecycler.getContext(), VERTICAL, false)));
        conditionRecycler.setItemAnimator((RecyclerView.ItemAnimator) (new DefaultItemAnimator()));
        // A null credit flag takes the else branch, so it is handled like false.
        if (promotion.getIs_credit() != null && promotion.getIs_credit()) {
            this.creditLayout.setVisibility(View.VISIBLE);
            this.couponLayout.setVisibility(View.GONE);
            this.creditValueText.setText(Html.fromHtml(""+promotion.getValueString()));
            this.creditLabel.setText(Html.fromHtml(""+promotion.getDescription()));
        } else {
            this.creditLayout.setVisibility(View.VISIBLE);
            this.couponLayout.setVisibility(View.GONE);
            this.creditValueText.setText(Html.fromHtml(""+promotion.getValueString()));
            this.creditLabel.setText(Html.fromHtml(""+promotion.getDescription()));
            // Only non-credit promotions center the label.
            this.creditLabel.setGravity(Gravity.CENTER);
        }

        try {
            Map params = new HashMap();
            // The coupon id defaults to 0 when the promotion or its id is null, so the request is
            // still sent, as {"couponid": 0}.
            long cuponid = 0L;
            if(promotion != null) {
                if (promotion.getCuponid() != null) {
                    cuponid = promotion.getCuponid().longValue();
                }
            }
            params.put("couponid", cuponid);
            JSONObject jsonObject = new JSONObject(params);
            // The views and the n_2 are assigned above, before this post, because
            // PromotionDetailCallback writes to them when the reply arrives.
            ServerRequest.post(this.hostActivity, com.bumptech.glide.d_2.h(this.hostActivity).concat("/cupon/condiciones"), jsonObject, (ResponseCallback) (new PromotionDetailCallback(this)));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("dfgb "), "Error-dsds");
        }

        return this.rootView;
    }
}
