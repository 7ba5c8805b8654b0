package androidx.appcompat.widget;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.dialog.DialogUtils;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Error listener of a ServerRequest: the same clean-up as the success listener; when the caller
 * asked for alerts, a failure with no reply (no connection, timeout) opens ConnectionError and a
 * reply with an error status shows its "msg" (or a general text) in an alert. Then a pending
 * reply, if one was marked (postWithPending), reaches the callback.
 */
public final class v_2 implements Response.ErrorListener {

    public static final String DEFAULT_MESSAGE = "No se pudo completar la solicitud. Intente nuevamente.";

    public final ServerRequest request;
    public final ResponseCallback callback;
    public final boolean showDialog;
    public final boolean animate;
    public final boolean cancelAlerts;
    public final Context context;

    public v_2(ServerRequest request, ResponseCallback callback, boolean showDialog, boolean animate, boolean cancelAlerts, Context context) {
        this.request = request;
        this.callback = callback;
        this.showDialog = showDialog;
        this.animate = animate;
        this.cancelAlerts = cancelAlerts;
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The success listener's clean-up
        p3_2.endLoading(request, showDialog, animate);
        if (cancelAlerts) {
            NetworkResponse reply = error == null ? null : error.networkResponse;
            if (reply == null) {
                ServerRequest.openConnectionError(context);
            } else {
                DialogUtils.showAlertDialog(messageOf(reply), context, null);
            }
        }
        ServerRequest.deliverPendingResponse(callback);
    }

    // The "msg" of a JSON error reply, else the general text.
    public static String messageOf(NetworkResponse reply) {
        try {
            JSONObject body = new JSONObject(new String(reply.data, StandardCharsets.UTF_8));
            String msg = body.optString("msg", "");
            if (msg.length() > 0) {
                return msg;
            }
        } catch (Exception ignored) {
        }
        return DEFAULT_MESSAGE;
    }
}
