/*
 * Builds a confirmation sheet for one cancellation: its message, a checkbox and a grey button that
 * starts disabled. A click on the button logs a content event, then sends the cancellation and
 * detail ids to /servicios/cancela through ServerRequest.put, and CallbackDispatcher receives the
 * reply. status is set only by the constructors and decides whether request or execution feeds
 * each log event. activity is set in onCreateView and is the context those events use, so logging
 * needs the view to have been created.
 */
package app.service.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callback.CallbackDispatcher;
import app.callback.DialogClickListener;
import app.callback2.ClickHandler;
import app.payment2.ServerRequest;
import app.service.detail.ServiceActionCallback;
import app.service.detail.ServiceRequestDetailFragment;
import app.ui2.PaymentUtils;

import base.BaseFragment;

import com.taldazo.app.Model.Service.ServiceCancelation;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import app.viewcompat.ViewTintHelper;

import dialog.DialogBuilder;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.MessageDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms a cancellation in one of two modes set by the constructor. "CANCEL_REQUESTED" uses
 * request and callback, and "CANCEL_INPROGRESS" uses execution. The no-argument constructor leaves
 * cancellation null and status empty, and such a sheet closes when it is shown.
 */
public class CancelRequestFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public FragmentActivity activity;
    public CheckBox confirmCheck;
    public Button cancelButton;
    public final static int INITIAL_STATE = 0;
    public ServiceCancelation cancellation = null;


    public String status = "";
    public ServiceRequest request = null;
    public ServiceExecution execution = null;

    public ServiceActionCallback callback;


    public CancelRequestFragment() {
    }

    /**
     * Execution mode: sendCancelEvent reads execution's getters, so execution must be non-null.
     */
    public CancelRequestFragment(ServiceCancelation cancellation, ServiceExecution execution) {
        this.cancellation = cancellation;
        this.status = "CANCEL_INPROGRESS";
        this.execution = execution;
    }

    /**
     * Request mode: request feeds every log event, so it must be non-null.
     */
    public CancelRequestFragment(ServiceCancelation cancellation, ServiceRequest service, ServiceActionCallback callback) {
        this.cancellation = cancellation;
        this.status = "CANCEL_REQUESTED";
        this.request = service;
        this.callback = callback;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (cancellation == null) {
            // Re-created by the system without the service to cancel: the sheet closes.
            dismissAllowingStateLoss();
            return null;
        }
        rootView = inflater.inflate(R.layout.fragment_executi_cancel,
                container, false);

        activity = getActivity();

        confirmCheck = (CheckBox) rootView.findViewById(R.id.chb_service_request_notice);
        cancelButton = (Button) rootView.findViewById(R.id.btn_service_request_notice);

        // Any exception from building or applying the grey tint is dropped, leaving the button's
        // default background.
        try {
            ColorStateList colorStateList = c_2.n(activity, R.color.md_grey_400);


            ViewTintHelper.applyBackgroundTint(cancelButton, colorStateList);
        }catch (Exception e){

        }

        cancelButton.setTextColor(Color.parseColor("#FFFFFF"));
        // The button starts disabled; the checkbox gets its own ClickHandler with code 17 and this
        // fragment rather than onClick.
        cancelButton.setEnabled(false);
        TextView dateText = (TextView) rootView.findViewById(R.id.txt_service_request_notice_date);


        TextView msg = (TextView) rootView.findViewById(R.id.txt_service_notice_text);
        msg.setText(cancellation.getMessageCancel());

        cancelButton.setOnClickListener(this);


        confirmCheck.setOnClickListener(new ClickHandler(17, this));

        // Each view creation reports cancel_requested_scene through PaymentUtils.showDialog with
        // an empty last argument; a button click makes the same call with
        // sure_to_cancel_service_btn.
        PaymentUtils.showDialog(getActivity(), "cancel_requested_scene", "cancel_requested_scene", "");

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (cancellation == null) {
            // The sheet closed at once, without a service to log
            return;
        }

        // Closing logs with isContentClick false, so a sheet that was shown logs once on close,
        // plus once more with true for each button click.
        if (status.equals("CANCEL_REQUESTED")) sendCancelEvent(true, false);
        else sendCancelEvent(false, false);
    }


    /**
     * Both branches pass activity, this.status and six getter values turned into strings by
     * concatenation with empty text, so a null value logs as the text null and an id 7 as 7. The
     * request branch reads getCategoriaid, while the execution branch reads getCategoryId. The
     * locals shadow the field status but hold the same value.
     */
    public final void sendCancelEvent(boolean requested, boolean isContentClick) {


        FragmentActivity mActivity;
        String status;


        if (requested) {
            mActivity = activity;
            status = this.status;
            ServiceRequest serv = request;
            ServiceRequestDetailFragment.logContentEvent(mActivity, isContentClick, status,
                    serv.getNombre_servicio() + "",
                    serv.getNombre_categoría() + "",
                    serv.getNombre_subcategoria() + "",
                    serv.getCategoriaid() + "",
                    serv.getSubCategoryId() + "",
                    serv.getServiceId() + "");
        } else {
            mActivity = activity;
            status = this.status;
            ServiceExecution serv = execution;
            ServiceRequestDetailFragment.logContentEvent(mActivity, isContentClick, status,
                    serv.getNombre_servicio() + "",
                    serv.getNombre_categoría() + "",
                    serv.getNombre_subcategoria() + "",
                    serv.getCategoryId() + "",
                    serv.getSubCategoryId() + "",
                    serv.getServiceId() + "");
        }

    }

    /**
     * Builds a non-cancelable message dialog whose Aceptar button is bound to
     * DialogClickListener(1, this), shows it, then styles that button with no caps, 16 dip text
     * and colorPrimary. Any exception, including one after show(), is only logged, so the dialog
     * may stay up unstyled.
     */
    public final void showErrorDialog(String error) {
        try {
            DialogBuilder dialogo = new DialogBuilder(this.getActivity());
            DialogParams params = (DialogParams) dialogo.params;

            params.message = error;
            params.cancelable = false;

            params.positiveText = "Aceptar";
            params.positiveListener = new DialogClickListener(1, this);

            MessageDialog dialogo_alerta = dialogo.create();
            DialogController mAlert = dialogo_alerta.controller;
            dialogo_alerta.show();
            mAlert.button.setAllCaps(false);


            mAlert.button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);


            mAlert.button.setTextColor(c_2.n(activity, R.color.colorPrimary));

        } catch (Exception e) {
            Log.e("Error-mmmm", "" + e.getMessage());
        }
        return;
    }


    @Override
    public final void onClick(View v) {


        // Only a click whose view id matches the cancel button acts.
        if (cancelButton.getId() == v.getId()) {

            Bundle params = new Bundle();

            ServiceCancelation ch = cancellation;

            params.putString("status_cancellation", ch.getStatus());

            params.putString("ssdetid", ch.getSsdetId() + "");
            PaymentUtils.showDialog(getActivity(),
                    "sure_to_cancel_service_btn",
                    "cancel_requested_scene", "sure_to_cancel_service_btn");

            try {
                JSONObject jsonObject = new JSONObject();
                // getId and getSsdetId are called without null checks, and a null throws
                // NullPointerException, which the JSONException catch does not take.
                jsonObject.put("solicitudservicioid", ch.getId().toString());
                jsonObject.put("solicitudserviciodetid", ch.getSsdetId().toString());


                Log.e("solicitudservicioid", "" + ch.getId().toString());
                Log.e("solicitudserviciodetid", "" + ch.getSsdetId().toString());

                // The click event is logged before the request is sent, in the same mode as the
                // event logged when the view is destroyed.
                if (status.equals("CANCEL_REQUESTED"))
                    sendCancelEvent(true, true);
                else sendCancelEvent(false, true);
                // The endpoint is the string from d_2.h(getActivity()) followed by
                // /servicios/cancela. A JSONException from the put calls above skips both the
                // logging and the request.
                ServerRequest.put(getActivity(),
                        d_2.h(getActivity()) + "/servicios/cancela",
                        jsonObject, new CallbackDispatcher(24, this));
            } catch (JSONException e) {
                Log.e("Error-dbbs", "" + e.getMessage());
                e.printStackTrace();
            }
        }
    }



}
