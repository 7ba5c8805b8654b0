/*
 * Shows the days on which a chosen service can be booked at a given address. onCreateView reads
 * the service, address and additional-items arguments, and builds the gson field from an o_2 that
 * has a ServiceResponseParser registered for OtherDaysResult. Every onResume, and every
 * pull-to-refresh handled by ScheduleResponseHandler, calls loadAvailableDays, which posts the
 * service ids and address to the "/horarioservicio/otrodia" path. The reply goes to
 * ScheduleResponseHandler, which calls either showDays to fill the list or showMessage to replace
 * it with text.
 */
package app.sheet;

import android.os.Bundle;
import android.text.Html;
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

import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.ClickHandler;
import app.categories.OtherDaysResult;
import app.categories.ServiceResponseParser;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.scheduler.SchedulerAdapter;
import app.ui2.PaymentUtils;

public class AvailableDaysFragment extends Fragment {

    public List days;
    public TextView messageText;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView daysList;
    public ImageView logoImage;
    public ImageButton backButton;
    public SyroVan syroVan;
    public AddressLocation location;
    public String additionals = "";
    public String serviceName = "";
    public String subcategoryName = "";
    public n_2 gson;
    public FragmentActivity context;
    public FragmentActivity activity;
    public View rootView;
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_horario_dias_disponibles, viewGroup, false);
        context = getActivity();
        activity = getActivity();
        Bundle args = getArguments();
        // syroVan and location must be present, because loadAvailableDays dereferences both
        // on every resume.
        if (args != null) {
            syroVan = (SyroVan) args.getSerializable("syroVan");
            location = (AddressLocation) args.getSerializable("locationGroup");
            // additionals is parsed as a JSON array in loadAvailableDays; any value that does not
            // parse is dropped there.
            additionals = (String) args.getSerializable("adicionales");
            serviceName = (String) args.getSerializable("name_service");
            subcategoryName = (String) args.getSerializable("name_subcategoria");
        }
        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ServiceResponseParser(7), OtherDaysResult.class);
        gson = builder.a();
        messageText = rootView.findViewById(R.id.txt_msg_);
        refreshLayout = rootView.findViewById(R.id.refresh);
        daysList = rootView.findViewById(R.id.recycler_view_list);
        daysList.setLayoutManager(new LinearLayoutManager(daysList.getContext(), LinearLayoutManager.VERTICAL, false));
        daysList.setItemAnimator(new DefaultItemAnimator());
        logoImage = rootView.findViewById(R.id.img_main);
        logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageDrawable(com.bumptech.glide.c_2.r(context, R.mipmap.logo2));
        backButton = rootView.findViewById(R.id.btnBack);
        // These three colors cycle in the refresh spinner.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark),getResources().getColor(R.color.md_white_1000));
        // ScheduleResponseHandler holds nothing but the fragment reference. The instances made for
        // refresh, for each request and for the adapter are therefore interchangeable.
        ScheduleResponseHandler response = new ScheduleResponseHandler(this);
        refreshLayout.setOnRefreshListener(response);
        backButton.setOnClickListener(new ClickHandler(16, this));
        PaymentUtils.showDialog(context,"select_day_scene","select_day_scene","");
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on each resume re-queries the server when the user returns from a later
        // screen.
        loadAvailableDays();
    }

    /**
     * The message is rendered with Html.fromHtml, so server text may contain markup. The loading
     * and data panels are hidden so that only the message shows.
     */
    public final void showMessage(String msg) {
        rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(Html.fromHtml(msg));
    }

    public final void loadAvailableDays() {
        HashMap<String,Object> location_ = new HashMap();
        // Each address value is turned into a string by prefixing "", so a null getter result is
        // sent as the text "null".
        location_.put("street", "" + location.getStreet());
        location_.put("latitude", "" + location.getLatitude());
        location_.put("longitude", "" + location.getLongitude());
        location_.put("country", "" + location.getCountry());
        location_.put("state", "" + location.getState());
        location_.put("city", "" + location.getCity());
        location_.put("casa", "" + location.getHouse());
        location_.put("familia_empresa", "" + location.getFamily());
        location_.put("referencia", "" + location.getReference());
        messageText.setVisibility(View.GONE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("servicioid", syroVan.getServicioid());
        // A null subcategory id is sent as "-99"; the service and category ids are sent exactly as
        // returned.
        params.put("subcategoriaid", syroVan.getSubcategoriaid() != null ? syroVan.getSubcategoriaid() : "-99");
        params.put("categoriaid", syroVan.getCategoriaid());
        // The nested map becomes a nested JSON object under "Location" when params is wrapped in a
        // JSONObject below.
        params.put("Location", location_);

        try {
            // If additionals does not parse as a JSON array, the exception is swallowed and the
            // request goes out without the "adicionales" key.
            params.put("adicionales", new JSONArray(additionals));
        } catch (Exception ex) { }

        // ScheduleResponseHandler is passed as the callback. Its onResponse2 chooses between
        // showDays and showMessage.
        ServerRequest.postWithViews(context, com.bumptech.glide.d_2.h(context)
                .concat("/horarioservicio/otrodia"), new LoadingState(),
                new JSONObject(params), new ScheduleResponseHandler(this));
    }

    public final void showDays(JSONObject mResponse) throws JSONException {
        // The "content" value is converted back to text for the gson field to parse. A missing
        // "content" key makes get throw JSONException to the caller.
        OtherDaysResult otherDays = (OtherDaysResult) gson.b(OtherDaysResult.class, mResponse.get("content").toString());
        days = otherDays.otherDays;
        // A null or empty list falls back to the msg_default_days_enabled string instead of an
        // empty list.
        if (days != null && days.size() > 0 && !days.isEmpty()) {
            SchedulerAdapter adapter = new SchedulerAdapter(context, days);
            adapter.notifyDataSetChanged();
            daysList.setAdapter(adapter);
            adapter.selectionCallback = new ScheduleResponseHandler(this);
        } else {
            showMessage(context.getResources().getString(R.string.msg_default_days_enabled));
        }
    }
}
