/*
 * Hosts one of several fragments chosen by the 'opcion' intent extra. onCreate reads that option
 * and the 'ssdetid' detail id, and copies the extras each fragment needs into one arguments
 * bundle. It logs an analytics scene for the cancel and confirm cases, then replaces the container
 * view with the fragment; unknown options leave the container empty. Back presses finish the
 * activity once the fragment back stack is empty.
 */
package com.taldazo.app.Activity;

import analytics.AnalyticsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.GeocodeCallback;

import app.callback2.ClickHandler;

import com.taldazo.app.Model.Promotion.PromotionDetailModel;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.customerservice.CustomerServiceFragment;
import app.customerservice.SuggestionFragment;

import app.service.detail.ServiceRequestDetailFragment;

import app.service.history.ServiceCancelFragment;

import java.io.Serializable;
import java.util.List;

import app.promotion.PromotionDetailFragment;
import app.promotion.PromotionListFragment;

import app.visit.VisitScheduleFragment;

public class ContainerVisitActivity extends GeocodeCallback {
    /**
     * Detail id from the 'ssdetid' extra; it keeps 0 when the extra is missing, since the current
     * value is passed as the default.
     */
    public int detailId = 0;
    public Intent intent;
    public ContainerVisitActivity activity;
    /**
     * Visit data from the 'objvprogvisita' or 'objvconfirvisita' extra, depending on the option;
     * null for the other options.
     */
    public List visitList = null;
    public String visitDate = "";
    public String detailReference = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_visit);
        activity = this;

        ImageView img_main = (ImageView) findViewById(R.id.img_main);
        img_main.setVisibility(View.VISIBLE);
        img_main.setImageDrawable(c_2.r(activity, R.mipmap.logo2));
        findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(1, this));
        this.intent = getIntent();
        String option = this.intent.getStringExtra("opcion");
        this.detailId = this.intent.getIntExtra("ssdetid", this.detailId);
        Bundle bundle = new Bundle();
        // Every fragment gets a 'service' entry holding an empty string, whatever the option.
        bundle.putSerializable("service", "");
        Fragment fragment;
        // A switch on a String throws NullPointerException when 'opcion' is absent, so callers
        // must always supply it.
        switch (option) {
            case "garantia":
                bundle.putString("toolbar", "no");
                // The nested customer-service bundle is forwarded only when present; the same
                // check repeats for 'service_client'.
                if (this.intent.getExtras().get("bundleServiceCliente") != null) {
                    bundle.putBundle("bundleServiceCliente", (Bundle) intent.getExtras().get("bundleServiceCliente"));
                }
                fragment = new SuggestionFragment();
                break;
            case "cancel":
                fragment = new ServiceCancelFragment();
                AnalyticsActivity.logSceneEvent(activity, "delete_visit_scene", "delete_visit_scene", "", new Bundle());
                bundle.putString("option", option);
                bundle.putInt("ssdetid", this.detailId);
                break;
            case "visita":
                fragment = new VisitScheduleFragment();
                // The list is stored in the field and also passed on as the 'objvprogvisita'
                // argument; a missing extra passes a null argument.
                this.visitList = (List) this.intent.getSerializableExtra("objvprogvisita");
                Log.v("asdasdasdsssscfv", "sadasdasdas    ");
                bundle.putString("option", option);
                bundle.putInt("ssdetid", this.detailId);
                bundle.putSerializable("objvprogvisita", (Serializable) this.visitList);
                break;
            case "confirm_visit":
                fragment = new ServiceRequestDetailFragment();
                AnalyticsActivity.logSceneEvent(activity, "confirm_visit_scene", "confirm_visit_scene", "", new Bundle());
                this.visitList = (List) this.intent.getSerializableExtra("objvconfirvisita");
                this.visitDate = this.intent.getStringExtra("fecha");
                this.detailReference = this.intent.getStringExtra("detalleid");
                bundle.putString("option", option);
                bundle.putInt("ssdetid", this.detailId);
                // Confirming a visit opens the request detail in non-historic mode, with the date
                // and detail reference passed as strings.
                bundle.putBoolean("isHistoric", false);
                bundle.putString("fecha", this.visitDate);
                bundle.putString("detalleid", this.detailReference);
                Log.e("Error-dfdf", " oF " + option + "  -  " + this.detailId);
                break;
            case "cuponDetail":
                bundle.putString("toolbar", "no");
                bundle.putSerializable("caso", option);
                bundle.putSerializable("id_service", (String) this.intent.getExtras().get("id_service"));
                bundle.putSerializable("id_subcategory", (String) this.intent.getExtras().get("id_subcategory"));
                fragment = new PromotionListFragment();
                break;
            case "detail_promotion":
                bundle.putString("toolbar", "no");
                if (this.intent.getExtras().get("bundlePromotion") != null) {
                    Bundle bundlePromotion = (Bundle) this.intent.getExtras().get("bundlePromotion");
                    bundle.putSerializable("data", (PromotionDetailModel) bundlePromotion.get("data"));
                    // Unboxing the 'position' Integer requires that the promotion bundle contain
                    // it; the int is then stored as a Serializable.
                    bundle.putSerializable("position", ((Integer) bundlePromotion.get("position")).intValue());
                    bundle.putSerializable("typeRequest", (String) bundlePromotion.get("typeRequest"));
                }
                fragment = new PromotionDetailFragment();
                break;
            case "service_client":
                bundle.putString("toolbar", "no");
                if (this.intent.getExtras().get("bundleServiceCliente") != null) {
                    bundle.putBundle("bundleServiceCliente", (Bundle) intent.getExtras().get("bundleServiceCliente"));
                }
                fragment = new CustomerServiceFragment();
                break;
            default:
                // Unrecognised options return before any transaction, so the layout shows no
                // fragment.
                return;
        }
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The transaction is not added to the back stack, so pressing back does not undo it and
        // onBackPressed sees no entry from it.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        // When the back stack is empty the activity finishes itself. Otherwise the default back handling
        // runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    public static final int DEFAULT_RESULT = 0;
}
