/*
 * Collects the confirmation screen's asynchronous callbacks in one object that writes each result
 * back into the shared ServicesConfirmacionActivity. It handles payment message content, the
 * address list response, payment key setup, the customer key and payment session, and device token
 * registration. Key setup runs in onStripeKeyResult, which stores the trimmed key, builds the
 * payment launcher and hands a fresh instance of this class to c_2.p. onKeyResult creates the
 * payment session, attaches its listener, registers it and starts it. onLocationSelected is a
 * plain method that reacts to a tapped address row.
 */
package app.listeners;

import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import analytics.AnalyticsActivity;
import analytics.ResultCallback;

import androidx.emoji2.text.u_2;

import app.callback.MultiCallbackListener;

import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;
import com.taldazo.app.Activity.RequestService.Map.SelectDirectionActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoServicioFb;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;

import app.callbacks.Dispatcher;

import app.util.ActivityUtils;

import payment.flow.PaymentSession;
import payments.PaymentConfig;
import payment.flow.PaymentLauncher;
import payment.flow.PaymentFlowUtils;
import payment.flow.SessionRegistry;

import app.payment2.ResponseCallback;

import settings.Settings;

import app.billing.stripe.EphemeralKeyCallback;
import app.billing.stripe.StripeKeyCallback;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import org.json.JSONObject;

public final class ServicesConfirmationCallbacks implements ConfigurationUIFB.MessageResponseFb, ResultCallback, StripeKeyCallback, ResponseCallback, EphemeralKeyCallback {
    public final ServicesConfirmacionActivity activity;

    public ServicesConfirmationCallbacks(ServicesConfirmacionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void msgResponseFb(Object data, boolean flag) {
        int i = ServicesConfirmacionActivity.NO_VALUE;
        ServicesConfirmacionActivity activity2 = this.activity;
        ContentPagoServicioFb item;
        if (flag) {
            item = (ContentPagoServicioFb) data;
            // Only a successful response is cached in paymentContent; on failure the default
            // content is shown but the previously cached value stays.
            activity2.paymentContent = item;
        } else {
            item = ContentPagoServicioFb.listDefaultPagoService();
        }
        activity2.showCashMessage(item);
    }

    @Override
    public final void onResponse2(JSONObject response) {
        int i = ServicesConfirmacionActivity.NO_VALUE;
        ServicesConfirmacionActivity activity2 = this.activity;
        try {
            // error must be a Boolean. A missing key, another type, a missing msg or a failing
            // dialog throws into the catch, which still parses the response as addresses but
            // without switching the loading layout on.
            if ((Boolean) response.get("error")) {
                Dialog dialog = DialogUtils.showAlertDialog((String) response.get("msg"), activity2.context, new MultiCallbackListener(23));
                if (dialog != null) {
                    // The alert cannot be dismissed by back or outside taps; a null dialog is
                    // tolerated.
                    dialog.setCancelable(false);
                }
            } else {
                activity2.addressLoadingLayout.setVisibility(View.VISIBLE);
                activity2.addressDataLayout.setVisibility(View.GONE);
                activity2.parseAddresses(response.toString());
            }
        } catch (Exception e) {
            activity2.parseAddresses(response.toString());
        }
    }

    @Override
    public final void onStripeKeyResult(String publicKey, boolean isTestMode) {
        int i = ServicesConfirmacionActivity.NO_VALUE;
        ServicesConfirmacionActivity activity2 = this.activity;
        Log.e("Error-stripe", "initStripe " + isTestMode + " key: " + publicKey);
        // publicKey must be non-null, since length() is called outside the try; an empty key stops
        // setup with only the first log line written.
        if (publicKey.length() <= 0) {
            return;
        }
        try {
            String trim = publicKey.trim();
            // pendingText has to be assigned first because both PaymentConfig and the
            // PaymentLauncher read the key from it.
            activity2.pendingText = trim;
            Log.e("Error-stripe", "KEY_STRIPE ".concat(trim));
            PaymentConfig.initialize(activity2.getApplicationContext(), activity2.pendingText);
            activity2.isProcessing = true;
            activity2.resultHandler = new PaymentLauncher(activity2.context, activity2.pendingText);
            // The inner try keeps a failure in c_2.p from reaching the outer handler, so the
            // configured key, isProcessing and launcher stay in place and the error is logged
            // under its own message.
            try {
                com.bumptech.glide.c_2.p(activity2, new ServicesConfirmationCallbacks(activity2));
            } catch (Exception e) {
                Log.e("Error-stripe", "err-initCustomerSesionStripe 1 ".concat(e.toString()));
            }
        } catch (Exception e2) {
            Log.e("Error-stripe", "err-initStripe ".concat(e2.toString()), e2);
        }
    }

    @Override
    public final void onKeyResult(String ephemeralKey, boolean hasCustomer) {
        int i = ServicesConfirmacionActivity.NO_VALUE;
        ServicesConfirmacionActivity activity2 = this.activity;
        Log.e("Error-stripe", "CustomerSession.initCustomerSession re");
        if (hasCustomer) {
            // Past this return hasCustomer is always false, so cardPaymentUnavailable is set to
            // false below, and the click listener's card branch then shows the debit layout.
            return;
        }
        PaymentFlowUtils.execute(activity2.context, new u_2(ephemeralKey, 2));
        activity2.cardPaymentUnavailable = hasCustomer;
        try {
            // If construction throws, resultDispatcher keeps its earlier value; the separate try
            // below then works on that value and logs any exception from it.
            activity2.resultDispatcher = new PaymentSession(activity2, Settings.getInstance());
        } catch (Exception e) {
            Log.e("Error-stripe", "err-initPaymentSession ".concat(e.toString()), e);
        }
        try {
            PaymentSession resultDispatcher2 = activity2.resultDispatcher;
            // Attaches Dispatcher(24, activity) as the session listener and registers the
            // registry's target with its store. The session is then started with true only when
            // its config enables sessions.
            resultDispatcher2.listener = new Dispatcher(24, activity2);
            SessionRegistry sessionRegistry = resultDispatcher2.registry;
            sessionRegistry.store.register(sessionRegistry.target);
            if (resultDispatcher2.config.sessionEnabled) {
                resultDispatcher2.startSession(true);
            }
        } catch (Exception e2) {
            Log.e("Error-stripe", "err-registerPaymentSession ".concat(e2.toString()), e2);
        }
    }

    @Override
    public final void onResult(String json) {
        int i = ServicesConfirmacionActivity.NO_VALUE;
        ServicesConfirmacionActivity activity2 = this.activity;
        try {
            Log.v("tokenDevice", "- ");
            // The guest flag is passed on: the negation of isRegistered().
            boolean isGuest2 = !activity2.isRegistered();
            Log.e("NavigationAct", "." + isGuest2);
            String userName = PreferenceUtils.getPreference(activity2.context, "clientName");
            String userMail = PreferenceUtils.getPreference(activity2.context, "clientEmail");
            // A null json is sent as "--"; the user id, name and email come from the userid,
            // clientName and clientEmail preferences.
            ActivityUtils.registerDeviceToken(activity2, PreferenceUtils.getPreference(activity2.context, "userid"), userName, userMail, json == null ? "--" : json, isGuest2);
        } catch (Exception e) {
        }
    }

    public final void onLocationSelected(int idx) {
        ServicesConfirmacionActivity activity2 = this.activity;
        // idx must be a valid index into addressItems, whose entries are cast to AddressLocation.
        AddressLocation selectedAddress = (AddressLocation) activity2.addressItems.get(idx);
        String message;
        // Rows whose reference is "add" are action rows told apart by their street text. The
        // select text opens the address list, the add text opens the add-location screen, and any
        // other street on such a row does nothing.
        if (selectedAddress.getReference() != null && selectedAddress.getReference().equals("add")) {
            Intent intent;
            if (!selectedAddress.getStreet().equals("Agregue una dirección")) {
                if (!selectedAddress.getStreet().equals("Seleccione una dirección")) {
                    return;
                }
                AnalyticsActivity.logSceneEvent(activity2.context, "go_list_location_btn", "confirm_service_scene", "go_list_location_btn",
                        activity2.buildAnalyticsBundle("location", "", true));
                intent = new Intent(activity2, SelectDirectionActivity.class);
                Turns turnsGroup = activity2.selectedTurn;
                // With no turn selected an empty Turns is sent, so the extra is never null.
                intent.putExtra("turnsGroup", turnsGroup == null ? new Turns() : turnsGroup);
                intent.putExtra("name", activity2.selectedDate);
                intent.putExtra("syroVan", activity2.serviceGroup);
                intent.putExtra("opcion", "Group");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity2.startActivityForResult(intent, 999);
                return;
            }
            AnalyticsActivity.logSceneEvent(activity2.context, "add_location_btn", "confirm_service_scene", "add_location_btn",
                    activity2.buildAnalyticsBundle("location", "", true));
            // Adding a location requires isRegistered() to be true; otherwise the personal-data
            // message is shown.
            if (activity2.isRegistered()) {
                intent = new Intent(activity2.context, SaveLocationActivity.class);
                intent.putExtra("actividad", "addLocation");
                intent.putExtra("opcion", "Group");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity2.startActivityForResult(intent, 999);
                return;
            }
            message = "Para continuar debes agregar tus datos personales.";
        } else {
            // A null or false disponible counts as unavailable; an available row just becomes
            // selectedAddress and is logged, with no further navigation.
            if (selectedAddress.getDisponible() != null && selectedAddress.getDisponible()) {
                activity2.selectedAddress = selectedAddress;
                AnalyticsActivity.logSceneEvent(activity2.context, "row_location_btn", "confirm_service_scene", "row_location_btn",
                        activity2.buildAnalyticsBundle("location", "", true));
                return;
            }
            // Falls back to the not-in-your-city text when the row's availability message is null
            // or empty.
            message = selectedAddress.getMensaje_disponible() != null && selectedAddress.getMensaje_disponible().length() > 0
                    ? selectedAddress.getMensaje_disponible() : "Por el momento no estamos en tú ciudad.";
        }
        activity2.showError(message);
    }
}
