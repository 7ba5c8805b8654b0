/*
 * Bottom sheet where the user types a coupon code. It takes the address, SyroVan, code, turn,
 * session, client, branch and a callback from its constructor and keeps them for the handlers it
 * attaches. The view sets up an object built with a SyroVanResult parser, logs a scene event,
 * focuses the code field, adds a text watcher and a click handler, and starts with the apply
 * layout disabled.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsActivity;
import app.callback.CallbackDispatcher;
import app.categories.ServiceResponseParser;
import app.categories.SyroVanResult;
import app.callback2.ClickHandler;
import sheetbase.SheetDialog;
import sheetbase.SheetDialogFragment;

import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

public class CouponSheet extends SheetDialogFragment {
    /**
     * The string fields default to "", so the empty constructor leaves them empty, not null.
     */
    public String branchId = "";
    public FragmentActivity activity;
    public AddressLocation address;
    public LinearLayout applyButtonLayout;
    public LinearLayout applyLayout;
    public CallbackDispatcher callback;
    public String clientId = "";
    public EditText couponField;
    public String code = "";
    public n_2 gson;
    public String sessionId = "";
    public TextView nameLabel;
    public TextView errorLabel;
    public ProgressBar loadingBar;
    public SyroVan syroVan;
    public Turns turn;
    public View rootView;
    public static final int styleIndex = 0;
    public final Handler handler = new Handler();

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        SheetDialog sheetDialog = (SheetDialog) super.onCreateDialog(bundle);
        // Type 0 of TypedSheetListener expands the sheet fully when it is shown.
        sheetDialog.setOnShowListener(new TypedSheetListener(0));
        return sheetDialog;
    }

    public CouponSheet() {
    }

    /**
     * The values live only in fields, not in an arguments bundle, so a sheet rebuilt with the
     * empty constructor holds none of them.
     */
    public CouponSheet(AddressLocation addressLocation, SyroVan syroVan, String code, Turns turns, String sessionId, String clientId, String branchId, CallbackDispatcher callbackDispatcher) {
        this.address = addressLocation;
        this.syroVan = syroVan;
        this.code = code;
        this.sessionId = sessionId;
        this.callback = callbackDispatcher;
        this.turn = turns;
        this.clientId = clientId;
        this.branchId = branchId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 with DialogStyle, unlike the other sheets, which use style 2.
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_sheet_cupon, viewGroup, false);
        FragmentActivity activity = getActivity();
        this.activity = activity;
        // The scene name is passed twice, with an empty label and an empty Bundle.
        AnalyticsActivity.logSceneEvent(activity, "sc_bottom_code", "sc_bottom_code", "", new Bundle());
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        // The parser with code 3 is registered for SyroVanResult, and the result is kept in gson.
        gsonBuilder.b(new ServiceResponseParser(3), SyroVanResult.class);
        this.gson = gsonBuilder.a();
        this.getDialog().getWindow();
        this.couponField = (EditText) this.rootView.findViewById(R.id.et_cupon_servicio);
        this.applyLayout = (LinearLayout) this.rootView.findViewById(R.id.lyUtilizar);
        this.applyButtonLayout = (LinearLayout) this.rootView.findViewById(R.id.ly_btn_utilizar);
        this.nameLabel = (TextView) this.rootView.findViewById(R.id.lblName);
        this.errorLabel = (TextView) this.rootView.findViewById(R.id.lblErrorCupon);
        this.loadingBar = (ProgressBar) this.rootView.findViewById(R.id.pb_loading);
        // The code field takes focus as soon as the view is built.
        this.couponField.requestFocus();
        this.couponField.addTextChangedListener(new u2_2(8, this));
        // A disabled layout does not pass taps to the click handler set on the next line.
        this.applyLayout.setEnabled(false);
        this.applyLayout.setOnClickListener(new ClickHandler(15, this));
        return this.rootView;
    }
}
