/*
 * Shows what a requested service includes and does not include. onCreate reads the service,
 * subcategory and category ids from the Intent extras and posts them to the incluye_noincluye
 * endpoint. It then builds two vertical lists that start with empty adapters. showDetails takes
 * the parsed detail content and either swaps in adapters over the returned lists or shows an error
 * panel with a server or fixed message. The back button finishes without a result, and the accept
 * button returns RESULT_OK with the action "acepte" to the caller.
 */
package com.taldazo.app.Activity.RequestService;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiItemAdapter;

import analytics.AnalyticsActivity;

import app.base.GeocodeCallback;

import app.callback.CallbackDispatcher;

import app.categories.IncluyeResult;
import app.categories.ServiceResponseParser;

import app.payment2.ServerRequest;

import com.taldazo.app.Model.Service.ServiceDetailContent;
import com.taldazo.app.R;
import com.bumptech.glide.d_2;
import com.google.gson.n_2;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loading.LoadingState;

import org.json.JSONObject;

public class ConditionDescServiceActivity extends GeocodeCallback implements View.OnClickListener, View.OnKeyListener {

    public ConditionDescServiceActivity activity;
    public ImageButton backButton;
    public ImageView mainImage;

    public TextView errorLabel;
    public LinearLayout errorLayout;
    public RecyclerView listIncluye, listNoIncluye;

    public Button acceptButton;

    /**
     * showDetails reads its msg field when no included items are available, preferring that server
     * text over the fixed apology. This class reads it but never assigns it.
     */
    public IncluyeResult incluyeResult;
    public n_2 gson;

    public static final int RESULT_NONE = 0;

    public String servicioId = "";
    public String subcategoriaId = "";
    public String categoriaId = "";

    public String serviceName = "";
    /**
     * These start empty so the adapters built in onCreate have a list before any response arrives.
     * showDetails later points these fields at new lists rather than filling the old ones.
     */
    public List noIncluyeItems = new ArrayList<>();
    public List incluyeItems = new ArrayList<>();
    public Bundle extras;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false means key events are never consumed here and keep their default
        // handling.
        return false;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_desc_service);
        activity = this;

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        // IncluyeResult values are deserialized through ServiceResponseParser variant 5 instead of
        // Gson's field-by-field mapping; the result is then wrapped in n_2.
        builder.registerTypeAdapter(IncluyeResult.class, new ServiceResponseParser(5));
        gson = new n_2(builder.create());


        // Each value is read with getSerializable and cast to String, so a missing key yields null
        // for that field.
        extras = getIntent().getExtras();
        serviceName =(String) extras.getSerializable("service_name");
        String title = (String) extras.getSerializable("titulo");
        servicioId = (String) extras.getSerializable("servicioidP");
        subcategoriaId = (String) extras.getSerializable("subcategoriaidP");
        categoriaId = (String) extras.getSerializable("categoriaidP");

        // Solicitar detalles del servicio desde el servidor
        HashMap<String, String> values = new HashMap<>();
        // The server expects these exact lowercase keys, which differ from the "...P" extra names
        // they are read from.
        values.put("servicioid", servicioId);
        values.put("subcategoriaid", subcategoriaId);
        values.put("categoriaid", categoriaId);

        // Posts the three ids as a JSON body to the path "/agrupado/incluye_noincluye" appended to
        // d_2.h(activity). The result goes to CallbackDispatcher code 14 on this activity.
        ServerRequest.postWithViews(
                activity,
                d_2.h(activity).concat("/agrupado/incluye_noincluye"),
                new LoadingState(),
                new JSONObject(values),
                new CallbackDispatcher(14, this)
        );

        // Configuración de la barra de título
        TextView titleBar = (TextView) findViewById(R.id.titleBar);
        // The title bar gets text and a size but stays hidden; the service name is shown in
        // titleService instead.
        titleBar.setVisibility(View.GONE);
        titleBar.setText("Detalles del servicio solicitado");
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        mainImage = findViewById(R.id.img_main);
        mainImage.setVisibility(View.VISIBLE);
        mainImage.setImageDrawable(com.bumptech.glide.c_2.r(activity, R.mipmap.logo2));

        acceptButton = (Button) findViewById(R.id.btn_acept_condition);

        TextView titleService = (TextView) findViewById(R.id.titleService);
        titleService.setText(serviceName); // Establece el nombre del servicio en el título

        backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);

        listIncluye = (RecyclerView) findViewById(R.id.recycler_view_list_in);
        listNoIncluye = (RecyclerView) findViewById(R.id.recycler_view_list_no_in);
        errorLayout = findViewById(R.id.lyError);
        errorLabel = findViewById(R.id.lblError);

        // Configuración de las listas de incluye y no incluye
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // Each list gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        listIncluye.setLayoutManager(mLayoutManager);
        listIncluye.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so both lists scroll with their parent rather than on
        // their own.
        listIncluye.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        listNoIncluye.setLayoutManager(mLayoutManager2);
        listNoIncluye.setItemAnimator(new DefaultItemAnimator());
        listNoIncluye.setNestedScrollingEnabled(false);

        // Inicializar los adaptadores con listas vacías
        listIncluye.setAdapter(new MultiItemAdapter(activity, incluyeItems, 4));
        listNoIncluye.setAdapter(new MultiItemAdapter(activity, noIncluyeItems, 4));

        AnalyticsActivity.logSceneEvent(activity, "condition_service_scene", "condition_service_scene", "", new Bundle());
    }

    @Override
    public void onClick(View v) {
        if (backButton.getId() == v.getId()) {
            finish();
        }

        // Accept returns RESULT_OK with action "acepte". Back finishes with the default canceled
        // result, so the caller can tell the two apart.
        if (acceptButton.getId() == v.getId()) {
            Intent intent = new Intent();
            intent.putExtra("action", "acepte");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void showDetails(ServiceDetailContent detailContent) {
        String msg="";

        if (detailContent!=null) {
            // Only a non-empty incluye list counts as success. A null no_incluye list is replaced
            // by an empty one so its adapter still gets a list.
            if (detailContent.getIncluye() != null && detailContent.getIncluye().size() > 0) {

                incluyeItems = detailContent.getIncluye();
                noIncluyeItems = detailContent.getNo_incluye() != null ? detailContent.getNo_incluye() : new ArrayList<>();

                errorLayout.setVisibility(View.GONE);

                // New adapters are built instead of notifying the old ones, because the item
                // fields now refer to different list objects.
                listIncluye.setAdapter(new MultiItemAdapter(activity, incluyeItems, 4));
                listNoIncluye.setAdapter(new MultiItemAdapter(activity, noIncluyeItems, 4));
                return;
            }else {
                // A non-empty server message is preferred; otherwise the fixed apology is shown.
                // The null-detailContent branch below makes the same choice.
                if (incluyeResult.msg != null && incluyeResult.msg.length()>0)
                    msg = incluyeResult.msg;
                else
                    msg = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
            }
        }else{
            if (incluyeResult.msg != null && incluyeResult.msg.length()>0)
                msg = incluyeResult.msg;
            else
                msg = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
        }

        showMessage(msg);
    }
    /**
     * Only reveals the error panel and sets its text. The lists keep whatever adapters they
     * already had.
     */
    public final void showMessage(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        errorLabel.setText(msg);
    }
}
