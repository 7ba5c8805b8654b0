package volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley's error listener as the app's listeners implement it: onErrorResponse(NetworkError).
 * Volley's own call is handed on wrapped.
 */
public interface ErrorListener extends Response.ErrorListener {

    void onErrorResponse(NetworkError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse(error instanceof NetworkError ? (NetworkError) error : new NetworkError(error));
    }
}
