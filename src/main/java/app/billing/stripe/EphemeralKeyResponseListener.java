/*
 * Turns one network request's outcome into a single EphemeralKeyCallback call. On error, the error
 * message is passed with isError true, and an empty string is passed if the message is null. On
 * success, the "content" field is passed with false. The failure flag with an empty string is used
 * when content is empty or is the literal text "null", and also when reading it throws.
 */
package app.billing.stripe;

import android.util.Log;

import org.json.JSONObject;

import volley.ErrorListener;
import volley.NetworkError;
import volley.ResponseListener;

public final class EphemeralKeyResponseListener implements ResponseListener, ErrorListener {
    public final EphemeralKeyCallback callback;

  public EphemeralKeyResponseListener(EphemeralKeyCallback callback0) {
      this.callback = callback0;
  }

  @Override
  final public void onErrorResponse(NetworkError error) {
      Log.e("Error-stripe", "errorEp " + error.getMessage());
      String messageError = "";
      if (error.getMessage() != null) {
          messageError += error.getMessage();
      } else {
          messageError = messageError + "";
      }
      this.callback.onKeyResult(messageError, true);
  }

  @Override
  final public void onResponse(Object response) {
      JSONObject jObject = (JSONObject) response;
      Log.e("Error-stripe", "PreEphemeralKeyProviderUtils");
      try {
          String string = jObject.getString("content");
          // org.json reads a JSON null through getString as the text "null", which is why that
          // string is also treated as missing.
          if (string == null || string.length() <= 0 || string.equals("null")) {
              this.callback.onKeyResult("", true);
          } else {
              this.callback.onKeyResult(jObject.get("content").toString(), false);
          }
      } catch (Exception e) {
          this.callback.onKeyResult("", true);
      }
  }
}
