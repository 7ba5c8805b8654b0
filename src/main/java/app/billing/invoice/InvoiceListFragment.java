/*
 * Shows the saved billing entries, or an error layout when there are none. onCreateView binds the
 * views, reads the optional "action" argument and wires the back button (index 0) and create
 * button (index 1) to InvoiceListClickListener. The list is not built in onCreateView. onResume
 * rebuilds it on every resume from the "fact_list_cards" JSON preference, so an entry saved in the
 * form appears when the back stack returns here. The adapter's first row is always a fixed
 * "Consumidor final" entry, followed by the saved entries in stored order, newest first.
 */
package app.billing.invoice;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.adapters.SavedCardAdapter;
import app.dialog.PreferenceUtils;
import app.ui2.PaymentUtils;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public RelativeLayout errorLayout;
    public LinearLayout dataLayout;
    public RecyclerView cardsList;
    public Button createButton;
    public ImageButton backButton;
    public ImageView logoImage;

    /**
     * Replaced in onCreateView when arguments exist; in this class it is only logged.
     */
    public String action = "";

    public FragmentActivity activity;
    public FragmentActivity contextActivity;

    public View rootView;

    public InvoiceListFragment() {
        new Gson();
        this.action = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.facturacion_list_fragment, container, false);

        this.contextActivity = this.getActivity();
        this.activity = this.getActivity();

        this.logoImage = (ImageView)rootView.findViewById(R.id.img_main);
        this.logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageDrawable(com.bumptech.glide.c_2.r(contextActivity, R.mipmap.logo2));
        this.backButton = (ImageButton)rootView.findViewById(R.id.btnBack);
        this.dataLayout = rootView.findViewById(R.id.lyData);
        this.errorLayout = rootView.findViewById(R.id.lyError);
        LinearLayout titleLayout = rootView.findViewById(R.id.lyCabeFact);
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        txtTitle.setText("Datos de facturación");
        this.cardsList = (RecyclerView)rootView.findViewById(R.id.rv_cards_facturacion_);
        this.createButton = (Button)rootView.findViewById(R.id.btnCrear);

        // A default LinearLayoutManager stacks the saved entries vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextActivity);
        cardsList.setLayoutManager(layoutManager);
        cardsList.setItemAnimator(new DefaultItemAnimator());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A non-String value under "action" throws ClassCastException from this cast.
            this.action = (String) bundle.getSerializable("action");
            Log.e("Error-rer", "actionddfd " + this.action);
        }
        this.backButton.setOnClickListener(new InvoiceListClickListener(this, 0));
        this.createButton.setOnClickListener(new InvoiceListClickListener(this, 1));

        PaymentUtils.showDialog(getActivity(), "billing_scene",
                "billing_scene", "");
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This is the JSON written by InvoiceFormClickListener, which puts the newest entry at the
        // front of the list.
        String string = PreferenceUtils.getString(contextActivity, "fact_list_cards");
        List<Facturacion> listCard = Facturacion.getFacturacionShared(string);

        // A missing, unparsable-to-null or empty list takes the else branch and shows only the
        // error layout.
        if(listCard != null && listCard.size() > 0) {
            this.errorLayout.setVisibility(View.GONE);
            this.dataLayout.setVisibility(View.VISIBLE);
            // Position 0 holds the fixed entry and the saved entries start at position 1, so two
            // saved entries give the adapter three rows.
            List<Object> list = new ArrayList();
            list.add(ServicesConfirmacionActivity.createInvoice("Consumidor final", "final"));
            list.addAll(listCard);
            // The adapter and the click callback receive the same list instance, so adapter
            // positions index the same items the callback sees.
            SavedCardAdapter adapter2 = new SavedCardAdapter(contextActivity, list, "none", new k4_2(this, list, 23));
            this.cardsList.setAdapter(adapter2);
        } else {
            // The two layouts are toggled together, so exactly one of them is visible after each
            // resume.
            this.errorLayout.setVisibility(View.VISIBLE);
            this.dataLayout.setVisibility(View.GONE);
        }
    }
}
