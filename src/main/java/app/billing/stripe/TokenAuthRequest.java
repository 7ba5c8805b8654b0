/*
 * Extends h_2 with a header map holding the "token" preference under the "aoratoken" name. The
 * preference is read each time getHeaders runs rather than at construction, so a token stored
 * after the request was built is still sent. The variant number is kept only to choose between the
 * two switch branches.
 */
package app.billing.stripe;

import android.content.Context;

import com.android.volley.toolbox.h_2;

import java.util.HashMap;
import java.util.Map;

import app.dialog.PreferenceUtils;

import volley.ErrorListener;
import volley.ResponseListener;

public final class TokenAuthRequest extends h_2 {
    public final int index;
    public final Context context;

    public TokenAuthRequest(String url, ResponseListener responseListener, ErrorListener errorListener, Context context, int variant) {
        // The first three arguments are passed through as 0, the URL and null; the listeners
        // receive the outcome.
        super(0, url, null, responseListener, errorListener);
        this.index = variant;
        this.context = context;
    }

    // Both variants send the same auth header
    @Override
    public final Map getHeaders() {
        switch (index) {
            case 0: {
                // A fresh map is built per call, so changes made by a caller do not affect later
                // requests.
                String token = PreferenceUtils.getString(context, "token");
                HashMap hashMap = new HashMap();
                hashMap.put("aoratoken", token);
                return hashMap;
            }
            default: {
                String token = PreferenceUtils.getString(context, "token");
                HashMap hashMap = new HashMap();
                hashMap.put("aoratoken", token);
                return hashMap;
            }
        }
    }
}
