/*
 * Shows the stored list of saved billing cards, or an error layout when the stored list is empty.
 * onCreateView inflates the layout, keeps the host activity, finds the three layouts and the
 * button, and gives the recycler view a vertical layout manager. onResume then calls loadCards,
 * which reads the cards string from preferences, parses it and either attaches a new adapter or
 * shows the error layout. loadCards uses the activity and views set in onCreateView, so it only
 * works once that method has run.
 */
package app.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.adapters.SavedCardAdapter;

import app.callback2.ClickHandler;

import app.callbacks.Dispatcher;

import app.dialog.PreferenceUtils;

import app.ui2.PaymentUtils;

import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.R;
import com.google.gson.n_2;

import app.util.ActivityUtils;

import java.util.List;

public class BillingFragment extends Fragment implements View.OnClickListener{
    public FragmentActivity activity;
    public RecyclerView rv_fact;

    public Button btnCrear;
    public RelativeLayout lyDataFact;
    public LinearLayout lyError;

    public static final int defaultValue = 0;
    public View rootView;

    public BillingFragment() {
        new n_2();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_billing, container, false);

        // Kept in a field because loadCards uses it as the context for reading preferences and for
        // building the adapter.
        activity = this.getActivity();

        ActivityUtils.configure(this.getActivity());
        // Turns on options-menu callbacks, which reach the empty onPrepareOptionsMenu below.
        setHasOptionsMenu(true);

        btnCrear = (Button) rootView.findViewById(R.id.btnCrear);
        lyDataFact = (RelativeLayout) rootView.findViewById(R.id.lyDataFact);
        lyError = (LinearLayout) rootView.findViewById(R.id.lyError);

        rv_fact = (RecyclerView) rootView.findViewById(R.id.rv_cards_facturacion_);
        // A LinearLayoutManager with only a context lays the cards out as one vertical list.
        rv_fact.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_fact.setItemAnimator(new DefaultItemAnimator());

        // The button's listener is a ClickHandler built with this fragment, so the fragment's own
        // empty onClick is not attached to the button.
        btnCrear.setOnClickListener(new ClickHandler(14, this));

        PaymentUtils.showDialog(getActivity(),"billing_scene","billing_scene","");

        return rootView;
    }

    @Override
    public final void onClick(View view) {
    }

    public final void loadCards(){
        // Reads the string stored under "fact_list_cards", which getFacturacionShared turns into
        // the card list.
        String cards_list = PreferenceUtils.getString(activity,"fact_list_cards");

        List<com.taldazo.app.Model.Facturacion.Facturacion> data = com.taldazo.app.Model.Facturacion.Facturacion.getFacturacionShared(cards_list);



        // A null list and an empty list both take the error branch; lyDataFact is made visible in
        // both branches.
        if (data != null && data.size() > 0){
            lyError.setVisibility(View.GONE);
            rv_fact.setVisibility(View.VISIBLE);
            lyDataFact.setVisibility(View.VISIBLE);

            // Each call builds a new adapter, so every resume replaces the whole list with what is
            // stored at that moment.
            SavedCardAdapter mAdapter = new SavedCardAdapter(activity, data,"none1", new Dispatcher(9, this));
            rv_fact.setAdapter(mAdapter);
        }else{
            lyError.setVisibility(View.VISIBLE);
            rv_fact.setVisibility(View.GONE);
            lyDataFact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume shows cards saved while another screen was open.
        loadCards();
    }

}
