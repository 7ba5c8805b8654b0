package analytics;

import android.util.Log;

import app.payment2.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer of a fire-and-forget post. Kind 2: the payment error report that AddressLookupTask
 * sends to /payment/error; nothing waits for it, so the answer is only logged.
 */
public final class RequestResultListener implements ResponseCallback {

    public final int kind;

    public RequestResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        Log.i("LOG_PAYMENT_ERROR", "respuesta (" + kind + "): " + response);
    }
}
