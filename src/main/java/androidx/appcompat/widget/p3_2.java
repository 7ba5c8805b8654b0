package androidx.appcompat.widget;

import com.android.volley.Response;

import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import org.json.JSONObject;

/**
 * Success listener of a ServerRequest: closes the progress dialog, ends the loading-views state
 * and hands the reply to the caller's callback.
 */
public final class p3_2 implements Response.Listener<JSONObject> {

    public final ServerRequest request;
    public final boolean showDialog;
    public final boolean animate;
    public final ResponseCallback callback;

    public p3_2(ServerRequest request, boolean showDialog, boolean animate, ResponseCallback callback) {
        this.request = request;
        this.showDialog = showDialog;
        this.animate = animate;
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // Clean-up first, so the callback may open its own dialogs.
        endLoading(request, showDialog, animate);
        // A reply was delivered, so nothing stays pending.
        ServerRequest.pendingResponse = false;
        ServerRequest.pendingResponseBody = "";
        if (callback != null) {
            callback.onResponse2(response);
        }
    }

    /**
     * The clean-up of a finished ServerRequest, for the success listener and the error listener
     * (v_2) alike: closes the progress dialog when one was shown, ends the loading-views state
     * when the request animated them.
     */
    public static void endLoading(ServerRequest request, boolean showDialog, boolean animate) {
        if (showDialog && request.progressDialog != null) {
            try {
                request.progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        if (animate) {
            request.cancel();
        }
    }
}
