/*
 * Builds a JSON request whose headers depend on the mode fixed at construction. Mode 0 sends only
 * the JSON content type, and any other mode also sends an Authorization header of the form "key="
 * followed by a key.
 */
package app.payment2;

import java.util.HashMap;
import java.util.Map;

import volley.ResponseListener;
import app.rating.DialogActionListener;
import com.android.volley.toolbox.h_2;
import org.json.JSONObject;

public final class HeaderJsonRequest extends h_2 {
    public final int mode;

    public HeaderJsonRequest(int method, String url, JSONObject jsonObj, ResponseListener responseListener, DialogActionListener errorListener, int mode) {
        super(method, url, jsonObj, responseListener, errorListener);
        this.mode = mode;
    }

    @Override
    public final Map getHeaders() {
        // A new header map is built on each call, so a caller that changes it does not affect
        // later requests.
        switch (mode) {
            case 0:

                Map cabeceras = new HashMap();
                cabeceras.put("Content-type", "application/json");
                return cabeceras;
            default:
                Map result1 = new HashMap();
                result1.put("Authorization", "key=" + "YOUR_SERVER_KEY");
                result1.put("Content-type", "application/json");
                return result1;
        }
    }
}
