package app.visit;

import android.view.Window;
import app.callbacks.MultiClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.RequestService.ConditionDescServiceActivity;
import com.taldazo.app.Model.Notify.ObjV;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import app.categories.ExecutionServiceResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.rating.DialogActionListener;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import app.payment2.ServerRequest;

import app.ui.ServiceListAdapter;

/**
 * Shows a visit schedule offer. Slots from the arguments are listed, service details are fetched
 * and displayed, and the user accepts a chosen slot or rejects the visit. onCreateView reads the
 * arguments, builds the parser, wires both buttons and posts the details request. The
 * VisitCallback kind 1 passes the reply to handleExecution, which keeps the first execution and
 * fills the text fields. Accepting sends the selected slot's detail id, and rejecting first asks
 * for confirmation. Both replies end in a thanks dialog or an error alert.
 */
public class VisitScheduleFragment extends Fragment implements View.OnClickListener {
    public static final int BASE_ID = 0;
    public TextView txtLocation;
    public TextView txtServiceNotice;
    public Button acceptButton;
    public Button cancelButton;
    /**
     * Holds ObjV items whose selection flags onClick reads. It stays null if the argument is
     * missing.
     */
    public List slots = null;
    public View rootView;
    public FragmentActivity activity;
    public n_2 gson;
    public RecyclerView scheduleList;
    /**
     * Read from the "ssdetid" argument and sent with both the details request and the rejection.
     */
    public Integer serviceDetailId = 0;
    /**
     * Null until handleExecution finds a result. showDetails checks it before use.
     */
    public ServiceExecution execution;

    public final void handleExecution(JSONObject response) {
        List<ServiceExecution> executions;
        try {
            // Uses the parser built in onCreateView. A parse error or a null services list throws
            // into the catch below.
            executions = ((ExecutionServiceResult) gson.b(ExecutionServiceResult.class, response.toString())).services;
            if (executions.isEmpty()) {
                // The kind 5 callback makes the alert's button pop the back stack.
                Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al encontrar el servicio en proceso.", activity, new VisitCallback(this, 5));
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                return;
            } else {
                // Only the first execution is shown, and any further entries are ignored.
                execution = executions.get(0);
                showDetails();
                return;
            }
        } catch (Exception ee) {
            Log.e("Error-ee", "dsd " + ee.toString());
            // The kind 6 callback falls to the default branch of onCancelled2, which also leaves
            // the screen.
            Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al encontrar el servicio en proceso.", activity, new VisitCallback(this, 6));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
    }

    public final void showDetails() {
        // Text is rendered as HTML only when the whole chain is non-null and the string is
        // non-empty. Otherwise the field is cleared, so a null location gives an empty field.
        txtLocation.setText(execution != null && execution.getLocation() != null && execution.getLocation().getStreet() != null && execution.getLocation().getStreet().length() > 0 ? Html.fromHtml("" + execution.getLocation().getStreet()) : "");
        txtServiceNotice.setText(execution != null && execution.getService() != null && execution.getService().getShortDescription() != null && execution.getService().getShortDescription().length() > 0 ? Html.fromHtml("" + execution.getService().getShortDescription()) : "");
    }

    public final void showThanksDialog(String msgText) {
        final Dialog dialog = new Dialog(this.activity);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_service);
        // The dialog cannot be closed by back or outside touch, leaving the button below as the
        // only control wired here.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.txtNameUser)).setText("Gracias " + PreferenceUtils.getString(getActivity(), "clientName") + "!!!!");
        ((TextView) dialog.findViewById(R.id.lblMsg)).setText(msgText);
        dialog.findViewById(R.id.btn_acept).setOnClickListener(new MultiClickListener(11, this, dialog));
        dialog.show();
    }

    @Override
    public final void onClick(View view) {
        if (this.acceptButton.getId() == view.getId()) {
            Dialog dialog = null;
            List list = this.slots;
            // A missing or empty slot list shows an apology alert and sends nothing.
            if (list == null || list.size() <= 0) {
                int i = ConditionDescServiceActivity.RESULT_NONE;
                dialog = DialogUtils.showAlertDialog("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ", this.activity, new DialogActionListener(22));
            } else {
                Boolean selected = Boolean.FALSE;
                // Scans every slot without stopping, and any selected one sets the flag.
                for (ObjV back : (List<ObjV>) this.slots) {
                    if (back.getSelection()) {
                        selected = Boolean.TRUE;
                    }
                }
                if (selected.booleanValue()) {
                    Integer num = 0;
                    List<ObjV> selectable = this.slots;
                    if (selectable == null || selectable.size() <= 0) {
                        int i2 = ConditionDescServiceActivity.RESULT_NONE;
                        dialog = DialogUtils.showAlertDialog("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ", this.activity, new DialogActionListener(24));
                    } else {
                        // With several selected slots, the last one in list order wins. If slots
                        // with ids 7 and 9 are both selected, 9 is sent.
                        for (ObjV next : (List<ObjV>) this.slots) {
                            if (next.getSelection()) {
                                num = next.getDetalleid();
                            }
                        }
                        JSONObject json = new JSONObject();
                        try {
                            json.put("detalleid", num);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        FragmentActivity host = this.activity;
                        // The reply goes to the VisitCallback kind 2, which shows the thanks
                        // dialog or the server's message.
                        ServerRequest.put(host, com.bumptech.glide.d_2.h(host).concat("/visita/acepta"), json, new VisitCallback(this, 2));
                    }
                } else {
                    dialog = DialogUtils.showAlertDialog("Seleccione un horario de la lista.", this.activity, new DialogActionListener(21));
                }
            }
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
        if (this.cancelButton.getId() == view.getId()) {
            // The kind 0 callback's onCancelled2 is the path that sends the rejection to the
            // server.
            DialogUtils.showConfirmDialog("¿Estás seguro de rechazar la programación de visita?", this.activity, new VisitCallback(this, 0), new DialogActionListener(23));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_second_visit, container, false);
        // getArguments() must be non-null. A missing "ssdetid" key yields Bundle's default of 0.
        this.serviceDetailId = getArguments().getInt("ssdetid");
        // A missing "objvprogvisita" leaves slots null, which onClick handles with an alert.
        this.slots = (List) getArguments().getSerializable("objvprogvisita");
        Log.v("asdasdasdasd", "  ");
        this.activity = getActivity();
        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
        // The parser is built before the details request below, because handleExecution uses gson
        // on the reply.
        this.gson = builder.a();
        this.txtLocation = (TextView) this.rootView.findViewById(R.id.txt_service_request_notice_locate);
        this.txtServiceNotice = (TextView) this.rootView.findViewById(R.id.txt_service_request_notice);
        this.scheduleList = (RecyclerView) this.rootView.findViewById(R.id.rvlisthorarios);
        Button button = (Button) this.rootView.findViewById(R.id.btnacceptvisit);
        this.acceptButton = button;
        button.setOnClickListener(this);
        Button cancel = (Button) this.rootView.findViewById(R.id.btncancelvisit);
        this.cancelButton = cancel;
        cancel.setOnClickListener(this);
        this.acceptButton.setBackground(com.bumptech.glide.c_2.r(this.activity, R.drawable.btn_radius_black));
        // Accept starts disabled, and the same button is handed to the list adapter below.
        this.acceptButton.setEnabled(false);
        // Any failure while setting up the list is swallowed. The screen still loads and the
        // details request is still sent.
        try {
            getActivity();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            this.scheduleList.setLayoutManager(layoutManager);
            ServiceListAdapter adapter = new ServiceListAdapter(getActivity(), this.slots, this.acceptButton);
            this.scheduleList.setAdapter(adapter);
        } catch (Exception ignored) {
        }
        JSONObject json = new JSONObject();
        try {
            json.put("ssdetid", this.serviceDetailId);
            FragmentActivity host = this.activity;
            // The kind 1 callback handles the reply, either filling the details or showing an
            // alert that leaves the screen.
            ServerRequest.post(host, com.bumptech.glide.d_2.h(host).concat("/servicios/individual"), json, new VisitCallback(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.rootView;
    }
}
