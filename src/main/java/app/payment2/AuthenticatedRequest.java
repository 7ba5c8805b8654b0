/*
 * Keeps the context it was built with and, each time headers are requested, sends the saved
 * "token" preference as the only header, "aoratoken". All other arguments go unchanged to the
 * superclass.
 */
package app.payment2;

import android.content.Context;

import androidx.appcompat.widget.p3_2;
import androidx.appcompat.widget.v_2;

import app.dialog.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// Request adapter that injects the stored session token into every request.
public final class AuthenticatedRequest extends com.android.volley.toolbox.h_2 {

	public final Context appContext;

	public AuthenticatedRequest(final int method, final String url,
								final JSONObject jsonRequest,
								final p3_2 listener,
								final v_2 errorListener,
								final Context appContext) {
		super(method, url, jsonRequest, listener, errorListener);
		this.appContext = appContext;
	}

	@Override
	public final Map getHeaders() {
		// The token is read on each call instead of once in the constructor, so a token saved
		// after the request was built is still the one sent.
		String token = PreferenceUtils.getString(
				appContext, "token");

		Map<String, String> params = new HashMap<>();
		params.put("aoratoken", token);

		return params;
	}
}
