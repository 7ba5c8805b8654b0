package app.listener;

import com.android.volley.Response;

/**
 * Short name of Volley's Response.Listener as the geocode reply handler implements it
 * (app/callback2/DispatchingCallback onResponse).
 */
public interface ResponseListener extends Response.Listener<Object> {
}
