package com.android.volley.toolbox;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Volley's JsonObjectRequest under the short name the app's request classes extend. The
 * listeners are taken raw because the callers pass their own listener types (p3_2/v_2,
 * volley.ResponseListener ...), all of which are Volley listeners.
 */
public class h_2 extends JsonObjectRequest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
