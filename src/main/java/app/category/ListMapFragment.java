/*
 * Shows the user's saved addresses in a RecyclerView and routes taps on them. onCreateView
 * inflates the layout and wires the views according to the "opcion" argument. onResume fetches the
 * list with a ResponseHandler bound to this fragment, and loadAddresses turns a JSON string into
 * either an adapter or an empty-state message. A row click opens SaveLocationActivity for editing,
 * and a delete result from it triggers a server deletion and a refetch. A row select hands the
 * chosen coordinates back to the host activity and finishes it.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.Location.ListDirection;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.List;

import analytics.AnalyticsActivity;
import app.address.adapter.AddressAdapter;
import app.address.adapter.OnItemClickListener;
import app.address.adapter.OnItemSelectListener;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.ui2.PaymentUtils;
import app.util.ActivityUtils;

public class ListMapFragment extends Fragment implements View.OnKeyListener, View.OnClickListener, OnItemClickListener, OnItemSelectListener
{

    public static final int NO_VALUE = 0;
    public View rootView;
    public RecyclerView recyclerView;
    public AddressAdapter adapter;
    /**
     * Raw list of AddressLocation objects, replaced on each loadAddresses call; row positions from
     * the adapter index straight into it, so it must stay the same list the current adapter was
     * built with.
     */
    public List addresses;
    public LinearLayout emptyMessageLayout;
    public Button createButton;
    public FragmentActivity activity;
    /**
     * Built once in the constructor and reused by every loadAddresses call.
     */
    public final n_2 gson;
    public final String screenName = "list_map_fragment";
    public LinearLayout recyclerLayout;
    /**
     * Taken from the "opcion" argument in setUpProperties and passed on to the adapter and to
     * SaveLocationActivity when creating; the "nav_menu_mapa_fav" value marks the mode where the
     * create button is hidden.
     */
    public String option = "";
    public SharedPreferences mapPreferences;

    public ListMapFragment()
    {
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gson = gsonBuilder.a();
    }

    @Override
    public void onClick(final View view)
    {
        // Written before the id check, so the flag becomes "1" for any click routed here, not only
        // the create button; onCreateView sets it back to "0".
        PreferenceUtils.saveString(getActivity().getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE), "isFragmentParent", "1");

        // Only the create button starts an action; any other view reaching this listener just
        // updates the flag above.
        if (createButton.getId() == view.getId()) {
            Bundle params = new Bundle();
            String eventName = "create_location_btn";
            AnalyticsActivity.logSceneEvent(getActivity(), eventName, "my_location_scene", eventName, params);
            Intent intent = new Intent(getActivity(), SaveLocationActivity.class);
            intent.putExtra("actividad", "addLocation");
            intent.putExtra("opcion", option);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {

    }

    @Override
    public void onItemClick(int position)
    {
        // The position indexes addresses directly, so this relies on addresses still being the
        // list the adapter shows.
        AddressLocation address = (AddressLocation) addresses.get(position);
        Intent intent = new Intent(getActivity(), SaveLocationActivity.class);
        intent.putExtra("location", address);
        intent.putExtra("opcion", "nav_menu_mapa_adress");
        intent.putExtra("actividad", "editLocation");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opened for a result: its delete button hands the address back as action "eliminar"
        startActivityForResult(intent, REQUEST_EDIT_LOCATION);
    }

    public static final int REQUEST_EDIT_LOCATION = 2;

    /**
     * SaveLocationActivity's delete button returns action "eliminar" with the address under
     * "sitiesGroup"; it is deleted here (DELETE on the addresses URL + "/" + direccionid), and the
     * list is fetched again once the server has answered. An error reply shows its message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result, a missing intent or an action other than
        // "eliminar" leaves the list untouched.
        if (requestCode != REQUEST_EDIT_LOCATION || resultCode != Activity.RESULT_OK || data == null
                || !"eliminar".equals(data.getStringExtra("action"))) {
            return;
        }
        AddressLocation address = (AddressLocation) data.getSerializableExtra("sitiesGroup");
        if (address == null) {
            return;
        }
        String url = com.bumptech.glide.d_2.g(activity) + "/" + address.getDireccionid();
        new ServerRequest(activity, url, 3, null, response -> {
            if (response.optBoolean("error", false)) {
                DialogUtils.showAlertDialog(response.optString("msg", ""), activity, new actions.ActionListener(29));
            }
            // Runs whether or not the reply was an error, so after any delete attempt the screen
            // is reloaded from the server's list.
            ServerRequest.requestSilently(activity, com.bumptech.glide.d_2.g(activity), new LoadingState(), new ResponseHandler(this));
        });
    }

    @Override
    public void onItemSelect(int position)
    {
        AddressLocation address = (AddressLocation) addresses.get(position);
        // The chosen address goes back as the extras "_lon", "_lat", "_street" and "description"
        // with RESULT_OK, and finishing the activity delivers them to whoever started it.
        Intent intent = new Intent();
        intent.putExtra("_lon", address.getLongitude());
        intent.putExtra("_lat", address.getLatitude());
        intent.putExtra("_street", address.getStreet());
        intent.putExtra("description", address.getDescripcion());
        intent.putExtra("opcion", "nav_menu_mapa_fav");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void loadAddresses(String jsonLocations)
    {
        // The address list from the parsed ListDirection becomes the source for the row positions
        // used by onItemClick and onItemSelect.
        ListDirection listAddress = (ListDirection) gson.b(ListDirection.class, jsonLocations);
        addresses = listAddress.getListAdress();
        if (addresses.size() > 0) {
            emptyMessageLayout.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every non-empty load, with this fragment as both click
            // and select listener, so a reload discards the previous adapter.
            adapter = new AddressAdapter(getActivity(), addresses, screenName, option, this, this);
            recyclerView.setAdapter(adapter);
            adapter.controller = new ResponseHandler(this);
        } else {
            // With zero addresses only the empty message is visible and the recycler layout is
            // hidden.
            emptyMessageLayout.setVisibility(View.VISIBLE);
            recyclerLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_list_places, container, false);
        // activity is captured here, before onResume and onActivityResult use it for their
        // requests.
        activity = getActivity();
        PreferenceUtils.saveString(getActivity().getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE), "isFragmentParent", "0");
        setUpProperties(rootView);
        return rootView;
    }

    private void setUpProperties(View view)
    {
        Bundle bundle = getArguments();
        // The arguments must exist and carry a non-null "opcion"; otherwise the equals checks
        // below throw.
        option = (String) bundle.get("opcion");
        mapPreferences = getActivity().getSharedPreferences("mapPreference", Context.MODE_PRIVATE);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_list);
        emptyMessageLayout = (LinearLayout) view.findViewById(R.id.lyPlaceMsg);
        recyclerLayout = (LinearLayout) view.findViewById(R.id.lyRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        createButton = (Button) view.findViewById(R.id.btnCrear);
        createButton.setOnClickListener(this);
        // The favourites case hides create because the screen is used to pick an address; the
        // "nav_menu_mapa" case instead prepares the activity menu and enables this fragment's
        // options menu.
        if (option.equals("nav_menu_mapa_fav")) {
            createButton.setVisibility(View.GONE);
        } else if (option.equals("nav_menu_mapa")) {
            ActivityUtils.prepareMenu(getActivity());
            setHasOptionsMenu(true);
        }
        // Focus is requested so that the root view receives key events through onKey.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);

        PaymentUtils.showDialog(getActivity(), "my_location_scene", "my_location_scene", "");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // Returning false leaves every key event unconsumed, so the activity's default handling,
        // such as back, still runs.
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on each resume, so the list is fetched again after returning from
        // SaveLocationActivity.
        ServerRequest.requestSilently(activity, com.bumptech.glide.d_2.g(activity), new LoadingState(), new ResponseHandler(this));
    }
}
