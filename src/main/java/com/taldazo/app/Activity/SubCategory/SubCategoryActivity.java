/*
 * Shows the subcategories of the category passed in the launching intent. onCreate reads the
 * required "category" extra, fills the title, logo and search hint from it, may show a coupon
 * dialog, and requests "/agrupado/<categoryId>" with a SubCategoryActivityHandler bound to this
 * activity. showSubCategories then either fills the list or shows an error, and the search box
 * filters the list only once its adapter exists. handleCallToAction parses a "call_to_action"
 * object into the callAction field, which buildCallAction and buildCallBundle read later; both
 * fall back to defaults or an empty result when that field is still null.
 */
package com.taldazo.app.Activity.SubCategory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsActivity;

import app.dispatch.CallbackDispatcher;
import app.category.DashboardFragment;
import app.category.sub.SubCategoryAdapter;
import app.dialog.DialogUtils;
import app.links.IntentResolver;
import app.loading.LoadingState;
import app.model.login.CallAction;
import app.payment2.ServerRequest;
import app.categories.CategorySubResult;
import app.categories.ServiceResponseParser;
import app.subcategory.SubCategoryActivityHandler;
import app.subcategory.SubCategoryClickListener;
import app.util.ActivityUtils;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.Model.CategorySub.SubCategoryContent;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import g.t0_2;
import app.base.GeocodeCallback;

import org.json.JSONObject;

public class SubCategoryActivity extends GeocodeCallback {

    public TextView txtTitle;
    public TextView errorText;
    public LinearLayout messageLayout;

    /**
     * Read by showSubCategories only for its msg when the content is null. It is not assigned in
     * this class. If it is still null on that path, the field access throws and the catch shows
     * the same default message.
     */
    public CategorySubResult resultCategorySub;

    public ImageButton btnBack;
    public ImageView imgBrand;
    public EditText edtSearch;
    public RecyclerView rvCategorySub;
    public CardView cardSearch;
    /**
     * Null until showSubCategories builds it, so text typed before the list arrives is not
     * filtered.
     */
    public SubCategoryAdapter categorySubcategoryAdapter;
    public RelativeLayout btnClose;

    public SubCategoryActivity activity;
    public static final int DEFAULT_INDEX = 0;
    // Read (and unused) by the dialog callbacks of this screen, as DEFAULT_INDEX.
    public static final int SUBCATEGORY_VALUE = 0, REQUEST_CODE = 0;

    public n_2 gson;

    /**
     * Using Handler constructor with no arguments is deprecated
     */
    public final Handler handler = new Handler();
    public int lastIndex = DEFAULT_INDEX;

    public CategoryModel category;
    /**
     * Set by handleCallToAction and cleared there for one-click actions. buildCallAction and
     * buildCallBundle read it.
     */
    public CallAction callAction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_sub);
        this.activity = this;

        // The builder gets the date pattern in its h field and a ServiceResponseParser registered
        // for CategorySubResult. What it builds is kept in gson.
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(new ServiceResponseParser(0), CategorySubResult.class);
        this.gson = gsonBuilder.a();

        errorText = findViewById(R.id.txt_msg_error);
        messageLayout = (LinearLayout) findViewById(R.id.showMsg);
        btnBack = findViewById(R.id.btnBack);
        txtTitle = findViewById(R.id.txt_title);
        imgBrand = findViewById(R.id.img_main);
        edtSearch = findViewById(R.id.edtSearch);
        btnClose = findViewById(R.id.btn_close);
        cardSearch = findViewById(R.id.cardSearch);
        rvCategorySub = (RecyclerView) findViewById(R.id.rv_categorias_group);

        btnBack.setOnClickListener(new SubCategoryClickListener(SubCategoryActivity.this, 0));


        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("Error-ok", "deb 1");
                // Each change sends the whole current text to the adapter's filter, not just the
                // typed characters. Before the adapter exists, the change is dropped.
                if (categorySubcategoryAdapter != null) {
                    categorySubcategoryAdapter.getFilter().filter(s.toString());
                    Log.e("Error-ok", "deb 2");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnClose.setOnClickListener(new SubCategoryClickListener(SubCategoryActivity.this, 1));

        Intent os = getIntent();
        if (os != null) {
            try {
                // The intent is handed to t0_2 (case 9), which runs 2000 ms later on the main
                // thread.
                new Handler().postDelayed(new t0_2(9, SubCategoryActivity.this, os), 2000);
            } catch (Exception e) {

            }

            // This extra is required. The title and hint below read it at once, and the request
            // URL after this block reads it too.
            category = (CategoryModel) os.getSerializableExtra("category");

            imgBrand.setVisibility(View.VISIBLE);
            imgBrand.setImageDrawable(c_2.r(activity, R.mipmap.logo2));
            txtTitle.setText(category.getTitulo());
            edtSearch.setHint("Buscar en " + category.getTitulo());

            // The coupon dialog shows only when "isCupon" is present and true and estadodescr is
            // non-empty. price stays "" when estadovalor is null. The description text goes to
            // CallbackDispatcher case 13.
            boolean isCupon = false;
            if (os.getSerializableExtra("isCupon") != null) {
                isCupon = (Boolean) os.getSerializableExtra("isCupon");
                if (isCupon) {

                    if (category.getEstadodescr() != null && category.getEstadodescr().length() > 0) {
                        String hola = category.getEstadodescr().toString();
                        String price = "";
                        if (category.getEstadovalor() != null) {
                            price = category.getEstadovalor().toString();
                        }
                        Bundle params = new Bundle();
                        AnalyticsActivity.logSceneEvent(activity, "coupon_service_scene", "coupon_service_scene", "", params);

                        DialogUtils.showCuponDialog(activity, price, new CallbackDispatcher(13, SubCategoryActivity.this, hola));
                    }
                }
            }
        }

        // Example: if d_2.h returns B and the category id is 7, the URL is B + "/agrupado/7".
        String url = d_2.h(activity).concat("/agrupado") + "/" + category.getCategoriaId();
        LoadingState loadingState = new LoadingState();

        SubCategoryActivityHandler responseHandler = new SubCategoryActivityHandler(SubCategoryActivity.this);
        // The response is handled by a SubCategoryActivityHandler bound to this activity, with a
        // fresh LoadingState for this request.
        ServerRequest.requestSilently(activity, url, loadingState, responseHandler);

        Bundle params = new Bundle();
        AnalyticsActivity.logSceneEvent(activity, "subcategories_scene", "subcategories_scene", "", params);

    }

    public final void hideKeyboard() {
        // Hides the keyboard through txtTitle's window token, since any view attached to the
        // window can supply it. It then sets the window's soft-input mode so the keyboard stays
        // hidden.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtTitle.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    public final void showError(String msg) {
        messageLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    /**
     * Has three outcomes: null content shows the server message or a default, a non-empty list
     * builds the adapter, and an empty or null list shows the default. Any exception also ends in
     * the default message.
     */
    public final void showSubCategories(SubCategoryContent category) {
        this.rvCategorySub.setHasFixedSize(true);
        this.rvCategorySub.setLayoutManager(new LinearLayoutManager(this.rvCategorySub.getContext(), 1, false));

        try {
            if (category == null) {
                String messageError = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
                String msg = this.resultCategorySub.msg;
                if (msg != null && msg.length() > 0) {
                    messageError = this.resultCategorySub.msg;
                }
                showError(messageError);
            } else if (category.getSubcategorias() != null && category.getSubcategorias().size() > 0) {
                // The search card shows only for more than 10 items. With 12 subcategories it is
                // visible; with exactly 10 it is gone.
                this.cardSearch.setVisibility(category.getSubcategorias().size() > 10 ? View.VISIBLE : View.GONE);
                this.category.getCategoriaId();
                // The adapter is kept in the field so the search watcher can filter it. Its click
                // handling goes to a new SubCategoryActivityHandler bound to this activity.
                this.categorySubcategoryAdapter = new SubCategoryAdapter(category.getSubcategorias(), new SubCategoryActivityHandler(SubCategoryActivity.this));
                this.rvCategorySub.setAdapter(this.categorySubcategoryAdapter);
            } else {

                showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
            }
        } catch (Exception ex) {
            showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
        }
    }


    /**
     * Returns a fresh copy marked clicked, with the given delay and fields taken from callAction.
     * Example: when callAction is null, dynamicLink is "", action is "default_action", id is
     * "default_id" and minDelayScreen is 2.
     */
    public final CallAction buildCallAction(int delay) {

        CallAction callAction = new CallAction();
        callAction.isClicked = true;
        callAction.delay = delay;
        callAction.dynamicLink = this.callAction != null && this.callAction.dynamicLink != null ? this.callAction.dynamicLink : "";
        callAction.action = this.callAction != null && this.callAction.action != null ? this.callAction.action : "default_action";
        callAction.id = this.callAction != null && this.callAction.id != null ? this.callAction.id : "default_id";
        callAction.minDelayScreen = this.callAction != null ? this.callAction.getMinDelayScreen() : 2;
        return callAction;
    }


    /**
     * Expects jsonData.content.call_to_action. A missing "content", a parse error or any exception
     * below is swallowed, leaving callAction as it was or as last parsed. The action is only acted
     * on when the parsed object is not yet clicked.
     */
    public final void handleCallToAction(JSONObject jsonData) {

        try {

            JSONObject content = (JSONObject) jsonData.get("content");

            if (content.has("call_to_action")) {

                n_2 gson = new n_2();
                o_2 gsonBuilder = new o_2(gson);
                gsonBuilder.h = "M/d/yy hh:mm a";
                gsonBuilder.b(new ModelDeserializer(26), CallAction.class);
                // "" + turns the JSON object into its text before parsing. The parse uses
                // ModelDeserializer case 26 registered for CallAction.
                this.callAction = (CallAction) gsonBuilder.a().b(CallAction.class, "" + content.get("call_to_action"));
                if (callAction != null && !callAction.isClicked) {

                    // A clicked copy is dispatched first, then the parsed object itself goes to
                    // processCallAction. A failure in that second step is ignored.
                    DashboardFragment.dispatchCallAction(buildCallAction(callAction.delay), this, getSupportFragmentManager());

                    try {
                        ActivityUtils.processCallAction(this, callAction);
                    } catch (Exception e) {
                    }

                    // For one-click actions the field is cleared, so later buildCallAction calls
                    // fall back to defaults and buildCallBundle returns an empty bundle.
                    if (callAction.oneClick != null && callAction.oneClick) {
                        callAction = null;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }


    @Override
    public final void onStart() {
        super.onStart();

        try {
            Log.e("Error-dym", "screem subca ");
            // Each time this screen starts, both static fields on NavigationActivity are set to 2.
            // Other screens that read them see these values.
            NavigationActivity.initialDelay = 2;
            NavigationActivity.startedState = 2;
        } catch (Exception ex) {

        }

    }

    /**
     * Parses callAction.dynamicLink as a URI, converts it with IntentResolver, and nests the
     * result under "bundleCall". If callAction is null or the conversion throws, an empty bundle
     * is returned. A null link becomes the text "null" through + "".
     */
    public final Bundle buildCallBundle() {
        Bundle bundle = new Bundle();

        try {

            Uri uri = Uri.parse(callAction.dynamicLink + "");
            Bundle bundle2 = IntentResolver.toBundle(uri);
            bundle.putBundle("bundleCall", bundle2);
            Log.e("Error-bun", "bundle subcate " + bundle2.toString());

        } catch (Exception ex) {
        }
        return bundle;
    }


}
