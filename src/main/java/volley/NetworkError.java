package volley;

import com.android.volley.VolleyError;

/**
 * A failed Volley request as the app's listeners receive it: the Volley error, its message and
 * the server's reply (networkResponse, null when no reply came).
 */
public class NetworkError extends VolleyError {

    public final VolleyError cause;

    public NetworkError(VolleyError cause) {
        super(cause.networkResponse);
        this.cause = cause;
        if (cause.getCause() != null) {
            initCause(cause.getCause());
        }
    }

    @Override
    public String getMessage() {
        return cause.getMessage() != null ? cause.getMessage() : super.getMessage();
    }
}
