/*
 * Shows the schedule screen for one day and its available turns. onCreateView reads the fragment
 * arguments and eight stored preference strings, binds the views and sets the day subtitle.
 * onResume posts the body built by buildRequestParams to the "/horarioservicio/adicionales" path
 * and passes the reply to a ScheduleCallbacks in mode 0, while pull-to-refresh uses mode 1. The
 * "horarioGroup" action decides which arguments are read and whether the request ids come from
 * syroVan and the location or from service. A back button click and a back key release both go
 * through handleBack to goBack.
 */
package app.category;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldazo.app.R;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.MyServices.ScheduleTurns.ListScheduleTurns;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.Service.CategoryDayPref;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.google.gson.n_2;
import com.google.gson.o_2;

import analytics.AnalyticsActivity;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.dialog.PreferenceUtils;
import app.ui2.PaymentUtils;
import app.font.BundleFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleTodayFragment extends Fragment implements View.OnClickListener, View.OnKeyListener {
    public static final int INITIAL_INDEX = 0;
    public SwipeRefreshLayout refreshLayout;
    public View rootView;
    /**
     * Raw list whose elements are cast to Turns in showScheduleStatus; nothing in this class fills
     * it, so it must be set before that method runs.
     */
    public ArrayList turns;
    public ServiceModel service;
    public ImageButton backButton;
    public RecyclerView recyclerView;

    public String action;
    public SyroVan syroVan;

    /**
     * Starts as an empty string; in group mode it takes the "adicionales" argument and is parsed
     * as a JSON array when the request is built.
     */
    public String extras="";
    public String serviceName="";
    public String subcategoryName="";
    public String otherDay;
    /**
     * Read from the "day" argument; date below comes from "other_day", the same key as otherDay,
     * and is sent as "fecha".
     */
    public String day;
    public String date;
    /**
     * Only replaced in group mode, so outside it the subtitle falls back to "" for days other than
     * today or tomorrow.
     */
    public String titleDay2="";
    public String titleDay;

    public TextView titleView,subtitleView;
    public ImageView mainImage;

    public FragmentActivity activity;
    public AddressLocation addressLocation;
    public SharedPreferences preferences;

    public final n_2 gson;

    /**
     * Builds the gson field once per fragment from a builder given a date-time pattern string and
     * a ListScheduleTurns entry; Android also needs this public no-argument constructor to
     * recreate the fragment.
     */
    public ScheduleTodayFragment() {
        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(ListScheduleTurns.getContentHorario(), ListScheduleTurns.class);
        gson = builder.a();
    }



    /**
     * With an empty back stack the whole activity finishes; otherwise only the top entry is
     * popped. Any exception is caught, so a failed step leaves the screen as it is.
     */
    public final void goBack() {

        try{
            int getScreenNumber = getFragmentManager().getBackStackEntryCount();

            Log.e("Error-cu",""+getScreenNumber);
            if (getScreenNumber == 0) {
                getActivity().finish();
            } else {
                getFragmentManager().popBackStack();
            }
        }catch (Exception e){
        }

    }

    /**
     * "fecha" is always present. Ids are made into strings by joining them to "", so an id of 7
     * becomes "7".
     */
    public final JSONObject buildRequestParams() {
        HashMap map = new HashMap();
        map.put("fecha", this.date);
        String currentAction = this.action;
        if (currentAction != null && currentAction.equals("horarioGroup")) {
            HashMap location = new HashMap();

            // All group puts share one try block, so if a step throws, the keys after it are
            // missing but the ones already added stay. For example, if extras is not a JSON array,
            // "adicionales" is left out while the ids and "Location" remain.
            try {
                location.put("street", this.addressLocation.getStreet());
                location.put("latitude", this.addressLocation.getLatitude());
                location.put("longitude", this.addressLocation.getLongitude());
                location.put("country", this.addressLocation.getCountry());
                location.put("state", this.addressLocation.getState());
                location.put("city", this.addressLocation.getCity());
                location.put("casa", this.addressLocation.getHouse());
                location.put("familia_empresa", this.addressLocation.getFamily());
                location.put("referencia", this.addressLocation.getReference());
                map.put("categoriaid", "" + this.syroVan.getCategoriaid());
                map.put("subcategoriaid", "" + this.syroVan.getSubcategoriaid());
                map.put("servicioid", "" + this.syroVan.getServicioid());
                map.put("Location", location);
                map.put("adicionales", new JSONArray(extras));
            } catch (Exception e) {

            }
        } else {
            map.put("categoriaid", "" + this.service.getCategoriaid());
            map.put("subcategoriaid", "" + this.service.getSubcategory());
            map.put("servicioid", "" + this.service.getId());
        }

        // org.json wraps the nested location HashMap as a JSONObject inside the result.
        return new JSONObject(map);
    }

    /**
     * Both the back button click and the back key release end here; the title and action checks
     * run first, then goBack chooses between popping and finishing.
     */
    public final void handleBack() {
        try {
            boolean isGroupDay;
            if(!this.titleDay.equals("Hoy") && !this.titleDay.equals("Mañana") && !this.titleDay.equals("LastDay") || (this.action == null || !this.action.equals("horarioGroup"))) {
                isGroupDay = false;
            } else {
                isGroupDay = true;
            }

            if (isGroupDay) {
            }
            goBack();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onClick(View v) {
        // Compares view ids, not references, so any clicked view with the btnBack id starts the
        // back handling.
        if (backButton.getId() == v.getId()) {
            handleBack();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(com.taldazo.app.R.layout.fragment_today, container, false);
        activity = getActivity();
        backButton = (ImageButton) rootView.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        titleView = (TextView) rootView.findViewById(R.id.titleBar);
        mainImage = (ImageView) rootView.findViewById(R.id.img_main);
        subtitleView = (TextView) rootView.findViewById(R.id.lblTitle);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        preferences = getActivity().getSharedPreferences("mapPreference", Context.MODE_PRIVATE);
        Context context = getContext();
        // Copies eight stored strings into a CategoryDayPref under their preference keys.
        CategoryDayPref categoryDayPref = new CategoryDayPref();
        categoryDayPref.setDay(PreferenceUtils.getString(context, "day"));
        categoryDayPref.setOther_day(PreferenceUtils.getString(context, "otherday"));
        categoryDayPref.setTime_initial(PreferenceUtils.getString(context, "timeInitial"));
        categoryDayPref.setPosition_day(PreferenceUtils.getString(context, "positionDay"));
        categoryDayPref.setCard_view(PreferenceUtils.getString(context, "cardDay"));
        categoryDayPref.setTurn_group(PreferenceUtils.getString(context, "turnGroup"));
        categoryDayPref.setTag_fragment(PreferenceUtils.getString(context, "fragmentDay"));
        categoryDayPref.setCategory_list(PreferenceUtils.getString(context, "categoryDayList"));
        // getArguments must not be null here. action may be missing, which is why every later
        // check tests it for null first.
        action = (String) getArguments().get("action");
        day = (String) getArguments().get("day");
        String turnGroup = (String) getArguments().get("turn_group");
        otherDay = (String) getArguments().get("other_day");
        String fragment_day = day + "_fragment";

        service = (ServiceModel) getArguments().get("service");

        // Group mode reads six more arguments. Without this action, syroVan, addressLocation and
        // extras keep their default values.
        if (action != null && action.equals("horarioGroup")) {
            syroVan = (SyroVan) getArguments().get("syroVan");
            addressLocation = (AddressLocation) getArguments().get("locationGroup");
            extras = (String) getArguments().get("adicionales");
            this.serviceName = (String) this.getArguments().get("name_service");
            this.subcategoryName = (String) this.getArguments().get("name_subcategoria");
            this.titleDay2 = (String) getArguments().get("title_day2");
        }

        // titleDay must not be null, because the subtitle code below calls equals on it.
        this.titleDay = this.getArguments().getString("title_day");
        String option = this.getArguments().getString("option");
        this.date = this.getArguments().getString("other_day");
        this.titleView.setVisibility(View.GONE);
        this.mainImage.setVisibility(View.VISIBLE);
        this.mainImage.setImageDrawable(com.bumptech.glide.c_2.r(this.activity, R.mipmap.logo2));
        // For example, "Hoy" gives "HOY", while "LastDay" with titleDay2 "martes 5" gives "MARTES
        // 5". The upper-casing uses the default locale.
        String dateTitle = !this.titleDay.equals("Hoy") && !this.titleDay.equals("Mañana") ? (this.titleDay2 == null ? "" : this.titleDay2.toUpperCase()) : this.titleDay.toUpperCase();
        this.subtitleView.setText(dateTitle);
        // The root view must be focusable in touch mode and focused, or onKey will not receive the
        // back key.
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(this);

        PaymentUtils.showDialog(getActivity(), "scschedule_scene", "scschedule_scene", "");
        // Sets the refresh spinner colors from three color resources of the activity.
        this.refreshLayout.setColorSchemeColors(
                com.bumptech.glide.c_2.m(this.activity, R.color.colorPrimary),
                com.bumptech.glide.c_2.m(this.activity, R.color.colorPrimaryDark), com.bumptech.glide.c_2.m(this.activity, R.color.md_white_1000));
        // Mode 1 handles pull-to-refresh; onResume uses mode 0 for the first load.
        this.refreshLayout.setOnRefreshListener(new ScheduleCallbacks(this, 1));

        return rootView;
    }


    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only on ACTION_UP runs handleBack once per press instead of on both key down
        // and key up. Returning true consumes the key, and every other key passes on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        // The request is sent on every resume, so coming back to this screen reloads the schedule.
        super.onResume();
        JSONObject args = this.buildRequestParams();
        // Appends the path to a base address obtained for the activity.
        String url = com.bumptech.glide.d_2.h(this.activity).concat("/horarioservicio/adicionales");
        ServerRequest.postWithViews(this.activity, url, new LoadingState(), args, new ScheduleCallbacks(this, 0));
    }

    /**
     * Wraps the text under the "schedule_available" key for the analytics call.
     */
    public static Bundle buildArguments(String value) {
        return BundleFactory.of("schedule_available", value);
    }


    /**
     * An empty list logs nothing. When the first turn's completo status is true, the "no
     * schedules" text is logged.
     */
    public final void showScheduleStatus() {
        // Only the first turn decides which availability event is logged.
        Iterator iterator = this.turns.iterator();
        if (iterator.hasNext()) {
            Turns firstTurn = (Turns) iterator.next();
            if (firstTurn.getCompleto().getStatus()) {
                AnalyticsActivity.logSceneEvent(this.getActivity(), "schedule_available", "scschedule_scene", "schedule_available", buildArguments("there are no schedules available"));
            } else {
                AnalyticsActivity.logSceneEvent(this.getActivity(), "schedule_available", "scschedule_scene", "schedule_available", buildArguments("schedules available"));
            }
        }

    }
}
