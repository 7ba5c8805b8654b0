/*
 * Callbacks that finish payment setup on the proforma screen and load its remote text, all writing
 * into the one fragment passed at construction. onKeyResult builds the PaymentSession that
 * ProformaSelectListener later presents through resultHandler. onStripeKeyResult either hands a
 * non-empty key on through a posted ResultRunnable or attaches a new handler to FBDatabase.
 * msgResponseFb supplies the content for the cash confirmation message.
 */
package app.callbacks;

import android.os.Handler;

import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoProformaFb;
import com.bumptech.glide.c_2;

import androidx.emoji2.text.u_2;

import settings.Settings;

import app.billing.stripe.EphemeralKeyCallback;
import app.billing.stripe.StripeKeyCallback;

import payment.flow.PaymentFlowUtils;
import payment.flow.PaymentSession;
import payment.flow.PaymentState;

import app.listeners.ResultRunnable;
import database.FBDatabase;

/**
 * Receives the payment key results and the proforma UI configuration.
 */
public final class ProformaFbResponseHandler implements ConfigurationUIFB.MessageResponseFb, StripeKeyCallback, EphemeralKeyCallback {

    private final ProformaAceptCancelFragment fragment;

    public ProformaFbResponseHandler(ProformaAceptCancelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyResult(String publicKey, boolean keyRetrieved) {
        ProformaAceptCancelFragment fr = fragment;
        // Runs only when the key was not retrieved, so invoiceCreated is always set to false here.
        if (!keyRetrieved) {
            PaymentFlowUtils.execute(fr.activity, new u_2(publicKey, 2));
            fr.invoiceCreated = keyRetrieved;
            PaymentSession session = new PaymentSession(fr, Settings.getInstance());
            // Stored before setup goes on, because the card list's "add" row calls
            // resultHandler.present().
            fr.resultHandler = session;
            session.listener = new Dispatcher(24, fr);
            PaymentState state = session.state;
            // Pushes the current state value to the observer once, so it sees the starting state
            // without waiting for a change.
            state.observer.onChanged(state.value);
            // The customer is fetched at once only when the session settings ask for it.
            if (session.config.sessionEnabled) {
                session.startSession(true);
            }
        }
    }

    @Override
    public void onStripeKeyResult(String publicKey, boolean keyRetrieved) {
        ProformaAceptCancelFragment fr = fragment;
        // A non-empty key is handed on in a later pass of the current thread's Looper. An empty
        // key retries through FBDatabase, and only when the c_2.F check holds.
        if (publicKey.length() > 0) {
            new Handler().post(new ResultRunnable(7, fr, publicKey));
        } else if (c_2.F(fr.activity)) {
            FBDatabase.attach(fr.activity, new ProformaFbResponseHandler(fr));
        }
    }

    @Override
    public void msgResponseFb(Object response, boolean wasSuccessful) {
        ProformaAceptCancelFragment fr = fragment;
        ContentPagoProformaFb pagoProforma;
        // Only a successful response is stored on the fragment. On failure the defaults are shown,
        // but pagoProformaContent keeps its earlier value, and the cash option falls back to its
        // own defaults while that value is null.
        if (wasSuccessful) {
            pagoProforma = (ContentPagoProformaFb) response;
            fr.pagoProformaContent = pagoProforma;
        } else {
            pagoProforma = ContentPagoProformaFb.listDefaultProforma();
        }
        fr.showCashMessage(pagoProforma);
    }
}
