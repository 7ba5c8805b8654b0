/*
 * Lists promotions and lets the user enter coupon codes. From the arguments, onCreateView chooses
 * either a POST for the active coupons of one service and subcategory or a request to
 * /busqueda/bonos. It then sets up the list, pull-to-refresh and the coupon button, and calls
 * loadCoupons. PromotionListCallback passes each reply to onPromotionsLoaded, which parses it with
 * the n_2 built here and calls showPromotions to fill the list or show the empty view. The coupon
 * listeners in this package share the static dialog helpers, hideKeyboard and buildCouponJson.
 */
package app.promotion;

import android.view.Window;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsActivity;

import app.callbacks.Dispatcher;
import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;
import app.rating.DialogActionListener;
import app.ui2.PaymentUtils;

import com.taldazo.app.Model.Promotion.PromotionDetailModel;
import com.taldazo.app.Model.Promotion.PromotionModel;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import app.util.ActivityUtils;

import promotion.adapter.PromotionAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PromotionListFragment extends Fragment implements View.OnClickListener {

    // Read by the shared alert listener (app.rating.DialogActionListener) before it closes an alert.
    public static final int NONE = 0;

    public RecyclerView recyclerView;
    public View rootView;
    public FragmentActivity hostActivity;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout couponButton;
    public RelativeLayout emptyLayout;
    public PromotionModel promotion;
    public n_2 gson;
    /**
     * Value of the "caso" argument; "cancelaora" and "cuponDetail" skip the activity preparation
     * and the options menu.
     */
    public String caseType = "";
    /**
     * Set to "POST" only in the cuponDetail case; it selects the request in loadCoupons and hides
     * the top layout.
     */
    public String requestMethod = "";
    public String serviceId = "";
    public String subcategoryId = "";
    /**
     * Kept so showPromotions can remove the previous scroll listener before adding a new one.
     */
    private y_2 scrollListener;

    /**
     * Opens the empty coupon dialog on route 1; setCancelable(false) leaves its cancel and accept
     * buttons as the only way to close it. Accept sends the code and, on success, leads to
     * couponDoneListener being called.
     */
    public static void showAddCouponDialog(FragmentActivity context, CouponDoneListener couponDoneListener) {
        Dialog dialog = new Dialog(context);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_promotion);
        dialog.setCancelable(false);
        String eventName = "dialog_coupon_scene";
        String screenName = "dialog_coupon_scene";
        Bundle parameters = new Bundle();
        AnalyticsActivity.logSceneEvent(context, eventName, screenName, "", parameters);
        EditText couponEditText = (EditText)dialog.findViewById(R.id.edt_add_cupon);
        Button cancelPromotionButton = (Button)dialog.findViewById(R.id.btn_cancel_add_promotion);
        cancelPromotionButton.setOnClickListener(new CancelCouponClickListener(context, dialog, couponEditText, 1));
        Button addPromotionButton = (Button)dialog.findViewById(R.id.btn_add_promotion);
        addPromotionButton.setOnClickListener(new AcceptCouponClickListener(context, couponEditText, dialog, couponDoneListener, 1));
        dialog.show();
    }

    public static void showPrefilledCouponDialog(Context context, String cupon, CouponDoneListener couponDoneListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_add_promotion);
        dialog.setCancelable(false);
        String eventName = "dialog_coupon_scene";
        String screenName = "dialog_coupon_scene";
        Bundle parameters = new Bundle();
        AnalyticsActivity.logSceneEvent(context, eventName, screenName, "", parameters);
        EditText promoCodeEditText = (EditText)dialog.findViewById(R.id.edt_add_cupon);
        // Same dialog as showAddCouponDialog, but with the code already filled in and the
        // listeners on route 0.
        promoCodeEditText.setText(cupon);
        Button cancelPromotionButton = (Button)dialog.findViewById(R.id.btn_cancel_add_promotion);
        cancelPromotionButton.setOnClickListener(new CancelCouponClickListener(context, dialog, promoCodeEditText, 0));
        Button addPromotionButton = (Button)dialog.findViewById(R.id.btn_add_promotion);
        addPromotionButton.setOnClickListener(new AcceptCouponClickListener(context, promoCodeEditText, dialog, couponDoneListener, 0));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promotion_new, container, false);
        hostActivity = this.getActivity();
        Bundle result = getArguments();
        boolean isValid = true;
        if (result != null) {
            // When arguments are present, "caso" must be set, since equals on a null caseType
            // would throw.
            caseType = getArguments().getString("caso");
            if (caseType.equals("cancelaora")) {
                isValid = false;
            } else if (caseType.equals("cuponDetail")) {
                requestMethod = "POST";
                // Both ids are read as Serializable and cast to String; loadCoupons sends them as
                // strings, with "null" for a missing one.
                serviceId = (String)getArguments().getSerializable("id_service");
                subcategoryId = (String) getArguments().getSerializable("id_subcategory");
                isValid = false;
            }
        }

        if (isValid) {
            try {
                ActivityUtils.prepareActivity(this.getActivity());
                this.setHasOptionsMenu(true);
            } catch (Exception e) {
            }
        }

        View view = rootView;
        // The layout is shown only when c_2.W returns true and POST mode is off; otherwise it
        // stays at 8 (View.GONE). For example, cuponDetail with W returning true still hides it.
        boolean isMenuSimple = com.bumptech.glide.c_2.W(hostActivity);
        int visibility = 8;
        View layout;
        if (isMenuSimple) {
            layout = view.findViewById(R.id.linearLayout);
            if (requestMethod == null || !requestMethod.equals("POST")) {
                visibility = 0;
            }
        } else {
            layout = view.findViewById(R.id.linearLayout);
        }
        layout.setVisibility(visibility);

        View coupons = (View)view.findViewById(R.id.recycler_view_promotion_new);
        recyclerView = (RecyclerView)coupons;
        View showPromotion = (View)view.findViewById(R.id.ry_default_promotions);
        emptyLayout = (RelativeLayout)showPromotion;
        RecyclerView linePagerIndicatorDecoration = recyclerView;
        linePagerIndicatorDecoration.setNestedScrollingEnabled(false);
        this.getActivity();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) (new LinearLayoutManager(getActivity(), 1, false));
        linePagerIndicatorDecoration.setLayoutManager(layoutManager);
        DefaultItemAnimator virtualLayoutAdapter = new DefaultItemAnimator();
        linePagerIndicatorDecoration.setItemAnimator((RecyclerView.ItemAnimator) virtualLayoutAdapter);
        o_2 firebaseRemoteConfig = new o_2();
        String promotionAdapter = "M/d/yy hh:mm a";
        firebaseRemoteConfig.h = promotionAdapter;
        firebaseRemoteConfig.b(PromotionModel.getPromotion(), PromotionModel.class);
        gson = firebaseRemoteConfig.a();
        View sfrpromotion = (View)view.findViewById(R.id.sfrpromotion_new);
        refreshLayout = (SwipeRefreshLayout)sfrpromotion;
        SwipeRefreshLayout promoCodeHandler = refreshLayout;
        // Route 0 is used here only for onRefresh, which stops the spinner and calls loadCoupons
        // again.
        promoCodeHandler.setOnRefreshListener(new PromotionListCallback(this, 0));
        View addCoupons = (View)view.findViewById(R.id.imgBtnCupon);
        couponButton = (LinearLayout)addCoupons;
        LinearLayout showSelectedCountry = couponButton;
        showSelectedCountry.setOnClickListener(this);
        // The first load starts only after gson and refreshLayout are assigned, because reply
        // handling and showPromotions use them.
        loadCoupons();
        String sceneName = "promotion_scene";
        String sceneScreen = "promotion_scene";
        PaymentUtils.showDialog(hostActivity, sceneName, sceneScreen, "");
        return rootView;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Chooses the request from requestMethod. The POST sends id_service and id_subcategory to
     * /cupon/listado_activos and answers on route 1, where exceptions are swallowed. Otherwise a
     * ServerRequest for /busqueda/bonos is constructed with 0 and a null body and answers on route
     * 2. Both routes end in onPromotionsLoaded.
     */
    public final void loadCoupons() {
        if (requestMethod != null && requestMethod.equals("POST")) {
            try {
                Map params = new HashMap();
                params.put("id_service", ""+ serviceId);
                params.put("id_subcategory", "" + subcategoryId);
                JSONObject jsonObject = new JSONObject(params);
                ServerRequest.post(this.hostActivity, com.bumptech.glide.d_2.h(this.hostActivity).concat("/cupon/listado_activos"), jsonObject, (ResponseCallback) (new PromotionListCallback(this, 1)));
            } catch (Exception e) {
            }
        } else {
            new ServerRequest(this.getActivity(), com.bumptech.glide.d_2.h(this.getActivity()).concat("/busqueda/bonos"), 0, null, (ResponseCallback) (new PromotionListCallback(this, 2)));
        }

    }

    public final void showPromotions() {
        // Needs a parsed promotion with at least one detail entry; a null promotion or an empty
        // list shows emptyLayout instead.
        if (promotion != null && promotion.getDetail().size() > 0) {
            this.getActivity();
            List<PromotionDetailModel> detail = promotion.getDetail();
            PromotionListCallback refreshCallback = new PromotionListCallback(this, 4);
            PromotionAdapter promotionAdapter = new PromotionAdapter(detail, refreshCallback);
            recyclerView.setAdapter(promotionAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            RecyclerView list = recyclerView;
            SwipeRefreshLayout layout = refreshLayout;
            // Removing the old listener first keeps only one y_2 attached to the list across
            // reloads from refresh.
            if (scrollListener != null) {
                list.removeOnScrollListener(scrollListener);
            }
            y_2 onScrollListener = new y_2(1, layout);
            scrollListener = onScrollListener;
            list.addOnScrollListener(onScrollListener);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called by PromotionListCallback with each list reply. An error reply shows "msg" in a
     * non-cancelable alert on route 3, whose cancel pops the back stack. Otherwise the whole reply
     * is parsed into promotion.
     */
    public final void onPromotionsLoaded(JSONObject response) {
        try {
            if ((Boolean) response.get("error")) {
                Dialog dialog = DialogUtils.showAlertDialog((String)response.get("msg"), this.getActivity(), (DialogCancelCallback) (new PromotionListCallback(this, 3)));
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            } else {
                promotion = (PromotionModel)gson.b(PromotionModel.class, response.toString());
                this.showPromotions();
            }
        } catch (Exception e) {
            // Any exception above, such as a reply without an "error" key or with a non-Boolean
            // one, leads to a retry of the parse on the whole reply. If that also fails, the empty
            // view is shown, so a reply holding only promotion data can still be listed.
            try {
                promotion = (PromotionModel)gson.b(PromotionModel.class, response.toString());
                this.showPromotions();
            } catch (Exception e2) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final void onClick(View view) {
        // Only the coupon button is registered with this listener; the dialog's done listener is a
        // Dispatcher on route 12 holding this fragment.
        if (view.getId() == couponButton.getId()) {
            PaymentUtils.showDialog(hostActivity, "enter_coupon_btn", "promotion_scene", "enter_coupon_btn");
            showAddCouponDialog(hostActivity, new Dispatcher(12, this));
        }

    }

    /**
     * Hides the soft keyboard for editText's window, then sets the Activity window's soft input
     * mode to 3 (SOFT_INPUT_STATE_ALWAYS_HIDDEN). A Context that is not an Activity throws at the
     * cast, after the keyboard is already hidden; that exception and any other are printed, not
     * thrown.
     */
    public static void hideKeyboard(EditText editText, Context mContext) {
        try {
            InputMethodManager imm = (InputMethodManager)mContext.getSystemService("input_method");
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            Activity activity = (Activity)mContext;
            activity.getWindow().setSoftInputMode(3);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns {"v_cupon": input}; if put throws, an alert on route 15 is shown and the object is
     * returned without the key.
     */
    public static JSONObject buildCouponJson(Context context, String input) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("v_cupon", input);
        } catch (Exception e) {
            Dialog dialog = DialogUtils.showAlertDialog("El código es requerido", context, (DialogCancelCallback) (new DialogActionListener(15)));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
        return jsonObject;
    }

}
