package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;

import org.json.JSONObject;

/**
 * Callbacks of the service-in-progress screen; kind picks the job:
 * 0 = answer of POST /servicios/individual (loads the service), 1 = target of the location
 * listener (Dispatcher 20 reads activity), 9 = answer of the "MENSAJE FIN SERVICIO" catalogue
 * (opens the finished screen), 2, 3, 5, 6, 8 = alert closed: leave the screen, 7 = alert of the
 * provider card closed: stay.
 */
public final class ServicesDetailCallback implements ResponseCallback, DialogCancelCallback {

    public final ServicesExecutionDetailActivity activity;
    public final int kind;

    public ServicesDetailCallback(ServicesExecutionDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        switch (this.kind) {
            case 9:
                this.activity.openFinaliceScreen(response);
                return;
            default: {
                // The server flags its own failures with "error": the service cannot be shown,
                // so the alert closes the screen (kind 5).
                if (response.optBoolean("error", false)) {
                    String msg = response.optString("msg", "");
                    if (msg.length() == 0) {
                        msg = "Lo sentimos, ocurrió un error al encontrar el servicio en proceso.";
                    }
                    Dialog dialog = DialogUtils.showAlertDialog(msg, this.activity.self, new ServicesDetailCallback(this.activity, 5));
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    return;
                }
                this.activity.loadServiceProcess(response);
                return;
            }
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        dialog.dismiss();
        switch (this.kind) {
            case 7:
                // Only the provider card failed; the tracking stays open.
                return;
            default:
                ServicesExecutionDetailActivity.removeListeners();
                this.activity.finish();
                return;
        }
    }
}
