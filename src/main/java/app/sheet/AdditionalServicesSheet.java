/*
 * Bottom sheet that lists the additional questions for a service detail id. When its view is
 * created it either posts the id to the server with a callback object, or, once isLoaded is set,
 * shows the items it already holds through a MultiItemAdapter in mode 5. It opens fully expanded
 * through ExpandSheetListener.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiItemAdapter;

import app.callback.CallbackDispatcher;
import app.categories.AdicionalesResult;
import app.categories.ServiceResponseParser;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import sheetbase.SheetDialog;
import sheetbase.SheetDialogFragment;
import app.ui2.PaymentUtils;

import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AdditionalServicesSheet extends SheetDialogFragment {
    public FragmentActivity activity;
    public n_2 gson;
    /**
     * Additional items shown when isLoaded is true. They must be Adicionales objects for mode 5.
     */
    public List items;
    public AdicionalesResult result;
    public String detailId;
    /**
     * Picks between sending a new request and showing items already held when the view is rebuilt.
     */
    public boolean isLoaded = false;
    public TextView labelEmpty;
    public LinearLayout errorLayout;
    public ProgressBar loadingBar;
    public LinearLayout loadingLayout;
    public RecyclerView recyclerView;
    public View rootView;
    public static final int styleIndex = 0;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // ExpandSheetListener expands the sheet each time it is shown.
        SheetDialog sheetDialog = (SheetDialog) super.onCreateDialog(bundle);
        sheetDialog.setOnShowListener(new ExpandSheetListener());
        return sheetDialog;
    }

    public AdditionalServicesSheet() {
    }

    /**
     * The id goes into the arguments bundle as well as the field, so onCreate can read it back
     * after the fragment is recreated through the empty constructor.
     */
    public AdditionalServicesSheet(String detailId) {
        this.detailId = detailId;
        Bundle args = new Bundle();
        args.putString("detailId", detailId);
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if there are no arguments, so the sheet has to be built with the
        // one-argument constructor first.
        this.detailId = requireArguments().getString("detailId");
        setStyle(2, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.bottom_sheet_services_adicionales, viewGroup, false);
        this.activity = getActivity();
        View view = this.rootView;
        // A date pattern and a ServiceResponseParser registered for AdicionalesResult configure
        // the object kept in gson.
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(new ServiceResponseParser(13), AdicionalesResult.class);
        this.gson = gsonBuilder.a();
        this.loadingLayout = (LinearLayout) view.findViewById(R.id.lyLoading);
        this.labelEmpty = (TextView) view.findViewById(R.id.lblError);
        this.errorLayout = (LinearLayout) view.findViewById(R.id.lyError);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rvServicesAdicionales);
        this.loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        this.recyclerView.setHasFixedSize(true);
        // Orientation 1 is vertical, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 1, false));
        // The request body is a single ssdetid entry. The URL is the base string from d_2.h plus
        // the form path, and CallbackDispatcher 21 receives the response together with this sheet.
        if (!this.isLoaded) {
            HashMap hashMap = new HashMap();
            hashMap.put("ssdetid", this.detailId);
            FragmentActivity fragmentActivity = this.activity;
            ServerRequest.postWithViews(fragmentActivity, com.bumptech.glide.d_2.h(fragmentActivity).concat("/informacionform/form_cliente"), new LoadingState(), new JSONObject(hashMap), new CallbackDispatcher(21, this));
        } else {
            // Loaded branch: the progress bar and error layout are hidden and the list is shown
            // right away.
            this.loadingBar.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.errorLayout.setVisibility(View.GONE);
            MultiItemAdapter multiItemAdapter = new MultiItemAdapter(this.activity, this.items, 5);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setAdapter(multiItemAdapter);
        }
        // The same scene name is passed twice, with an empty last argument.
        PaymentUtils.showDialog(this.activity, "additional_service_scene", "additional_service_scene", "");
        return this.rootView;
    }
}
