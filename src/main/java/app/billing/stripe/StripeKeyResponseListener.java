/*
 * Turns one network response into a single StripeKeyCallback call. A network error passes "" with
 * isError true. A body whose "error" flag is true also passes "" with true. Otherwise the callback
 * receives the string at content.value with isError false. Any exception while reading the body is
 * reported as "" with true.
 */
package app.billing.stripe;

import android.util.Log;

import org.json.JSONObject;

import volley.ErrorListener;
import volley.NetworkError;
import volley.ResponseListener;

public final class StripeKeyResponseListener implements ResponseListener, ErrorListener {
    public final StripeKeyCallback callback;

  public StripeKeyResponseListener(StripeKeyCallback callback0) {
      this.callback = callback0;
  }

  @Override
  final public void onErrorResponse(NetworkError error) {
      Log.e("Error-stripe", "error " + error.getMessage());
      this.callback.onStripeKeyResult("", true);
  }

    @Override
    final public void onResponse(Object response) {
        JSONObject jObject =(JSONObject) response;
        Log.e("Error-stripe", "getKeyStripe " + jObject.toString());
        try {
            // If "error" is absent, get throws; if it holds a non-boolean, the cast throws. Both
            // land in the catch and are reported as failure.
            Boolean obj = (Boolean) jObject.get("error");
            if (obj != null && obj.booleanValue()) {
                this.callback.onStripeKeyResult("", true);
            } else {
                // "content" must be an object whose "value" is a JSON string; a numeric value
                // fails the cast and is reported as an error.
                String string = "" + (String) ((JSONObject)jObject.get("content")).get("value");
                callback.onStripeKeyResult(string, false);
            }
        } catch (Exception e) {
            this.callback.onStripeKeyResult("", true);
            }
    }
}
