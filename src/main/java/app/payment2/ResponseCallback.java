package app.payment2;

import org.json.JSONObject;

/**
 * Callback that receives the JSON response of a {@link ServerRequest}.
 *
 */
public interface ResponseCallback {

	/**
	 * Called with the parsed response object.
	 *
	 * @param response The parsed response from the server.
	 */
	void onResponse2(final JSONObject response);

}
