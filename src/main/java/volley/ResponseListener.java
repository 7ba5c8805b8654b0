package volley;

import com.android.volley.Response;

/**
 * Volley's success listener as the app's listeners implement it: onResponse(Object), the
 * object being the parsed reply (a JSONObject for JSON requests).
 */
public interface ResponseListener extends Response.Listener<Object> {

    @Override
    void onResponse(Object response);
}
