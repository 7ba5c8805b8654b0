/*
 * Shows the child subcategories of one subcategory as a vertical list, with a search box that
 * appears only when there are more than ten children. onCreate picks one of two sources by the
 * boolean "isApi" extra. When it is true, onCreate may show a coupon dialog and posts the
 * subcategory id to the server, passing SubCategoryChildHandler mode 0 as the reply handler.
 * Otherwise it reads the children, the category title and the category id straight from the intent
 * extras. populateList fills the same list from a SubCategoryContentInd response, showError
 * reveals the message panel, and buildArguments packs one chosen child plus the titles held in
 * fields into a Bundle.
 */
package com.taldazo.app.Activity.SubCategory;

import analytics.AnalyticsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategorySubIndResult;
import app.categories.ServiceResponseParser;
import app.category.sub.SubCategoryAdapter;
import app.dialog.DialogUtils;
import app.dispatch.CallbackDispatcher;
import app.payment2.ServerRequest;
import app.subcategory.SubCategoryChildClickListener;
import app.subcategory.SubCategoryChildHandler;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.CategorySub.SubCategoryContentInd;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import g.t0_2;
import app.base.GeocodeCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SubCategoryChild extends GeocodeCallback {
    /**
     * Used as the bound in length checks, so a string counts as present only when its length is
     * above 0.
     */
    public static final int ZERO = 0;
    // Read (and unused) by the dialog callbacks of this screen, as ZERO.
    public static final int DEFAULT_INDEX = 0, DEFAULT_VALUE = 0;
    public TextView titleText;
    public CardView searchCard;
    public EditText searchEdit;
    public CategorySubIndResult response;
    public RecyclerView categoryList;
    public SubCategoryModel subCategory;
    public final Handler handler = new Handler();
    public n_2 gson;
    /**
     * Set only in the intent-only branch of onCreate; in the isApi branch they stay "", so
     * buildArguments then sends an empty id_category and a full name that starts with " - ".
     */
    public String categoryTitle = "", parentSubcategoryName = "", categoryId = "";
    /**
     * Alias of this, assigned in onCreate; hideKeyboard and the image and request calls in
     * onCreate read it, so they need onCreate to have run.
     */
    public SubCategoryChild activity;
    public SubCategoryAdapter adapter;
    public RelativeLayout closeButton;
    public ImageButton backButton;
    public ImageView mainImage;


    /**
     * Only reveals the showMsg panel and sets its text; the list and search card keep whatever
     * state they had.
     */
    public final void showError(String msg) {
        findViewById(R.id.showMsg).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.txt_msg_error)).setText(msg);
    }

    /**
     * Needs subCategory to be set, since its name is read without a null check on the object.
     * Where "" + builds the value, a null becomes the text "null", as with a null subcategory id.
     */
    public final Bundle buildArguments(SubCategoryModel categoria) {

        Bundle itemBundle = new Bundle();

        itemBundle.putString("id_category", "" + (categoryId != null ? categoryId : ""));
        itemBundle.putString("id_subcategory", "" + categoria.getSubCategoriaId());
        itemBundle.putString("name_subcategory", categoria.getNombre());
        itemBundle.putString("name2_subcategory", "" + (categoria.getDescripcion() != null
                ? categoria.getDescripcion() : ""));
        itemBundle.putString("label_description", categoria.getPrecio_desde());
        // Joins three names with " - ": title "Hogar", subCategory "Limpieza" and child "Sofás"
        // give "Hogar - Limpieza - Sofás". An empty middle name gives "Hogar -  - Sofás", and with
        // the empty title of the isApi mode the result is " - Limpieza - Sofás"; it is passed
        // through l4_2.L0 before storing.
        String nameCategory = "" + categoryTitle
                + (" - " +
                (this.subCategory.getNombre() != null &&
                        this.subCategory.getNombre().length() > ZERO ?
                        this.subCategory.getNombre() : ""));
        nameCategory += (" - " +
                (categoria.getNombre() != null ? categoria.getNombre() : ""));

        itemBundle.putString("full_name_subcategory", "" + l4_2.L0(nameCategory));
        // Tiene_servicios is a boxed Boolean here; null and false both become "false".
        itemBundle.putString("have_services", (categoria.getTiene_servicios() != null && categoria.getTiene_servicios() ? "true" : "false"));

        return itemBundle;
    }

    /**
     * The layout manager is set before any adapter, the same order as the intent branch of
     * onCreate.
     */
    public final void populateList(SubCategoryContentInd response) {


        categoryList.setHasFixedSize(true);
        // Orientation 1 is vertical, and false keeps the normal item order.
        categoryList.setLayoutManager(new LinearLayoutManager(categoryList.getContext(), 1, false));

        try {
            if (response != null) {
                if (response.getSubcategorias() != null) {
                    // A null or empty children list leaves the list without an adapter and shows
                    // no error.
                    if (response.getSubcategorias().getHijos() != null && response.getSubcategorias().getHijos().size() > 0) {
                        // The search card shows only above ten children: 11 shows it, 10 hides it.
                        searchCard.setVisibility(response.getSubcategorias().getHijos().size() > 10 ? View.VISIBLE : View.GONE);
                        SubCategoryAdapter subAdapterCategory = new SubCategoryAdapter(response.getSubcategorias().getHijos(),
                                new SubCategoryChildHandler(this, 2));
                        adapter = subAdapterCategory;
                        categoryList.setAdapter(subAdapterCategory);

                    }
                } else {
                    showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
                }
            } else {
                // With a null argument, the message comes from the response field instead; if that
                // field is also null, the dereference throws and the catch below shows the generic
                // text.
                showError((this.response.msg != null && this.response.msg.length() > ZERO ? this.response.msg :
                        "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. "));
            }
        } catch (Exception e) {
            showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
        }


    }

    /**
     * Views are looked up before listeners are attached and before either branch touches
     * categoryList and searchCard, so the binding block must stay first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_sub);
        activity = this;
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(new ServiceResponseParser(1), CategorySubIndResult.class);
        // gson is assigned only here and is null until onCreate runs.
        this.gson = gsonBuilder.a();
        backButton = findViewById(R.id.btnBack);
        mainImage = findViewById(R.id.img_main);
        titleText = findViewById(R.id.txt_title);
        searchEdit = findViewById(R.id.edtSearch);
        closeButton = findViewById(R.id.btn_close);
        searchCard = findViewById(R.id.cardSearch);
        categoryList = findViewById(R.id.rv_categorias_group);

        // The same listener class serves back (0) and close (1).
        backButton.setOnClickListener(new SubCategoryChildClickListener(this, 0));
        searchEdit.addTextChangedListener(new u2_2(6, this));
        closeButton.setOnClickListener(new SubCategoryChildClickListener(this, 1));

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra returns null, and the null check keeps the unboxing cast from
            // throwing; only an explicit true selects the server branch.
            if (intent.getSerializableExtra("isApi") != null && (boolean) intent.getSerializableExtra("isApi")) {
                this.subCategory = (SubCategoryModel) intent.getSerializableExtra("hijos");

                // The coupon dialog needs both isCupon true and a non-empty icon; its message
                // falls back to "" when there is no status description.
                if (intent.getSerializableExtra("isCupon") != null && (boolean) intent.getSerializableExtra("isCupon")) {
                    if (this.subCategory.getIcono() != null && this.subCategory.getIcono().length() > 0) {
                        String imageUrl = this.subCategory.getIcono().toString();
                        String message = "";
                        if (this.subCategory.getEstado_descripcion() != null) {
                            message = this.subCategory.getEstado_descripcion().toString();
                        }
                        AnalyticsActivity.logSceneEvent(this, "coupon_service_scene", "coupon_service_scene", "", new Bundle());
                        CallbackDispatcher callback = new CallbackDispatcher(15, this, imageUrl);
                        DialogUtils.showCuponDialog(this, message, callback);
                    }
                }

                Map<String, String> params = new HashMap<>();
                // The body carries only subcategoriaid, as text; the URL appends
                // /agrupado/indiv_sub to the string obtained for this activity.
                params.put("subcategoriaid", "" + this.subCategory.getSubCategoriaId());
                ServerRequest.post(this,
                        com.bumptech.glide.d_2.h(activity).concat("/agrupado/indiv_sub"),
                        new JSONObject(params),
                        new SubCategoryChildHandler(this, 0));

            } else {
                this.subCategory = (SubCategoryModel) intent.getSerializableExtra("hijos");
                // Extra keys such as "catagoryTitulo" and "catagoryId" must match the sender's
                // spelling exactly.
                this.categoryTitle = (String) intent.getSerializableExtra("catagoryTitulo");
                this.parentSubcategoryName = (String) intent.getSerializableExtra("nameSubcategoryPadre");
                this.categoryId = (String) intent.getSerializableExtra("catagoryId");

                try {
                    categoryList.setHasFixedSize(true);
                    categoryList.setLayoutManager(new LinearLayoutManager(categoryList.getContext(), 1, false));
                    if (subCategory != null) {
                        if (subCategory.getHijos() != null && subCategory.getHijos().size() > 0) {
                            searchCard.setVisibility(subCategory.getHijos().size() > 10 ? View.VISIBLE : View.GONE);
                            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(subCategory.getHijos(),
                                    new SubCategoryChildHandler(this, 1));
                            adapter = subCategoryAdapter;
                            categoryList.setAdapter(subCategoryAdapter);

                        }
                    }
                } catch (Exception e) {
                    showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
                }
            }


            // Runs for both branches and reads subCategory outside any try, so the "hijos" extra
            // must be present in either mode.
            mainImage.setVisibility(View.VISIBLE);
            mainImage.setImageDrawable(com.bumptech.glide.c_2.r(activity, R.mipmap.logo2));
            titleText.setText(this.subCategory.getNombre());
            searchEdit.setHint("Buscar en " + this.subCategory.getNombre());

            try {
                // Schedules a t0_2 task with the intent after 2000 ms, on a new Handler tied to
                // the current thread's looper.
                new Handler().postDelayed(new t0_2(10, this, intent), 2000);
            } catch (Exception e) {
            }
        }

        // Logged on every onCreate, even when there is no intent.
        AnalyticsActivity.logSceneEvent(activity, "subcategories_scene", "subcategories_scene", "", new Bundle());
    }

    public final void hideKeyboard() {
        // Needs activity and titleText, so call it only after onCreate; mode 3 is
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard hidden for this window
        // afterwards.
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
        imm.hideSoftInputFromWindow(this.titleText.getWindowToken(), 0);
        getWindow().setSoftInputMode(3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {

            Log.e("Error-dym", "screem subcate chi ");
            // Writes two static fields of NavigationActivity each time this screen starts.
            NavigationActivity.initialDelay = 3;
            NavigationActivity.startedState = 2;
        } catch (Exception e) {
        }
    }
}
