package app.payment2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.p3_2;
import androidx.appcompat.widget.v_2;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import app.loading.LoadingState;

import com.taldazo.app.Activity.ConnectionError;

import org.json.JSONObject;

// Volley-backed HTTP helper that optionally shows a progress dialog and/or hides
// a configurable set of views while the request is in flight. A response marked
// as pending (see postWithPending) is delivered through deliverPendingResponse().
public final class ServerRequest {
	// True while a response is waiting to be delivered to a callback.
	public static boolean pendingResponse;
	// Raw body of the buffered response; empty means "synthesize an error marker".
	public static String pendingResponseBody = "";

	/**
	 * Created when the class first loads, on that thread's Looper. The first use must therefore
	 * come from a thread that has one, such as the main thread.
	 */
	public static final Handler handler = new Handler(android.os.Looper.getMainLooper());

	public static String loadingMessage = "Cargando...";

	// Progress dialog shown while loading; created only when showDialog is set.
	public ProgressDialog progressDialog;

	public boolean started = false;

	public final LoadingState visibilityIds;

	public final Context appContext;

	// Posted one second after the views have been hidden.
	public final androidx.activity.i_2 hideViewsTask = new androidx.activity.i_2(16, this);

	/**
	 * Shows the progress dialog and opens the connection error screen when offline.
	 *
	 * @param appContext The calling activity or appContext.
	 * @param method     Get = 0, Post = 1, Put = 2
	 * @param params     JSON body of the request, may be null.
	 */
	public ServerRequest(final Context appContext, final String url, final int method, final JSONObject params, final ResponseCallback callback) {
		this(appContext, true, true, null, url, method, params, callback);
	}

	/**
	 * GET request without a progress dialog, using the given views.
	 */
	public static void requestSilently(final Context appContext, final String url, final LoadingState visibilityIds, final ResponseCallback callback) {
		new ServerRequest(appContext, false, true, visibilityIds, url, 0, null, callback);
	}

	/**
	 * Convenience method
	 */
	public static void post(final Context appContext, final String url, final JSONObject params, final ResponseCallback callback) {
		new ServerRequest(appContext, url, 1, params, callback);
	}

	/**
	 * Convenience method. POST request without a progress dialog.
	 */
	public static void postSilently(final Context appContext, final String url, final JSONObject params, final ResponseCallback callback) {
		new ServerRequest(appContext, false, true, null, url, 1, params, callback);
	}

	// Post that marks a response as pending for deliverPendingResponse().
	public static void postWithPending(final FragmentActivity appContext, final String url, final JSONObject params, final ResponseCallback callback) {
		// Set before construction because, when the check below fails, the constructor delivers
		// the pending response synchronously. The flag is static and shared by all requests.
		pendingResponse = true;
		new ServerRequest(appContext, false, true, null, url, 1, params, callback);
	}

	// Post that only hides/shows the given views.
	public static void postWithViews(final Context appContext, final String url, final LoadingState visibilityIds, final JSONObject params, final ResponseCallback callback) {
		new ServerRequest(appContext, false, true, visibilityIds, url, 1, params, callback);
	}

	/**
	 * Convenience method
	 */
	public static void put(final FragmentActivity appContext, final String url, final JSONObject params, final ResponseCallback callback) {
		new ServerRequest(appContext, url, 2, params, callback);
	}

	// Shows the connection error screen; from a non-activity context it opens in a new task.
	public static void openConnectionError(final Context context) {
		final Intent errorIntent = new Intent(context, ConnectionError.class);
		if (!(context instanceof Activity)) {
			errorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(errorIntent);
	}

	// Delivers a response buffered via postWithPending(); if the buffered body is
	// empty, a synthetic {"error3":true,"msg":""} object is delivered instead.
	public static void deliverPendingResponse(final ResponseCallback callback) {
		// Both the flag and the body are reset after every call, even when nothing was pending or
		// parsing failed. Exceptions thrown by the callback are swallowed. An empty body delivers
		// the error3 marker.
		if (pendingResponse) {
			try {
				JSONObject params2;

				if (!pendingResponseBody.equals("")) {
					params2 = new JSONObject(pendingResponseBody);
				} else {
					params2 = new JSONObject("{\"error3\":true,\"msg\":\"\"}");
				}

				callback.onResponse2(params2);
			} catch (Exception ignored) { }
		}

		pendingResponse = false;
		pendingResponseBody = "";
	}

	public ServerRequest(final Context appContext, final boolean showDialog, final boolean cancelAlerts, final LoadingState visibilityIds, final String url, final int method, final JSONObject params, final ResponseCallback callback) {
		this.appContext = appContext;
		// A null argument is replaced here, so visibilityIds is never null below.
		this.visibilityIds = visibilityIds != null ? visibilityIds : new LoadingState(false);

		// The procedural logic below changes based on whether we will animate the views.
		boolean animate = this.visibilityIds.animated;

		// The following logic relates to the ProgressDialog, if the developer passed true, it will use one (default)
		if (showDialog) {
			// Created before the check so that the failing branch can dismiss it.
			progressDialog = new ProgressDialog(appContext);
		}

		// When this check fails, nothing is sent. The caller receives only a pending response, if
		// one was marked.
		if (h3.f_2.z(appContext)) {
			if (showDialog) {
				progressDialog.setMessage(ServerRequest.loadingMessage);
				progressDialog.show();
				progressDialog.setCancelable(false);
			}

			if (animate) {
				// This will loop through all of the visibilityIds to be hidden and immediately hides them
				try {
					// Needs an Activity context. Any other context throws ClassCastException,
					// which is caught, leaving the views unchanged while the delayed task is still
					// posted.
					final Activity activity = (Activity) this.appContext;

					for (int x = 0; x < this.visibilityIds.loadingIds.length; x++) {
						View v = activity.findViewById(this.visibilityIds.loadingIds[x]);
						if (v != null) {
							v.setVisibility(View.GONE);
						}
					}
					// It will also hide the views that are shown once loading is finished.
					for (int x = 0; x < this.visibilityIds.dataIds.length; x++) {
						View v = activity.findViewById(this.visibilityIds.dataIds[x]);
						if (v != null) {
							v.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.postDelayed(hideViewsTask, 1000);
			}

			// Build and enqueue the volley request
			final com.android.volley.Request request = new AuthenticatedRequest(method, url, params,
					// When the request finishes successfully
					new p3_2(this, showDialog, animate, callback),
					// When the request is finished by failure
					new v_2(this, callback, showDialog, animate, cancelAlerts, appContext),
					appContext);

			request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, 1, 1.0F));

			DialogUtils.sendOnOwnQueue(appContext, request);
		} else {
			// Stop the ProgressDialog
			if (showDialog) {
				progressDialog.dismiss();
			}

			// Terminate the animations for loading
			if (animate) {
				// Leaves the loading views gone and the data views visible.
				cancel();
			}

			// The error screen opens before the pending response is delivered. An offline
			// postWithPending with an empty body reaches its callback with the error3 marker.
			if (cancelAlerts) {
				openConnectionError(appContext);
			}

			// Deliver any pending response
			ServerRequest.deliverPendingResponse(callback);
		}
	}

	/**
	 * Removes the pending view task and resets the view visibilities.
	 */
	public void cancel() {
		if (handler != null) {
			handler.removeCallbacks(hideViewsTask);
		}
		// false hides the loading ids and shows the data ids.
		setViewsVisible(false);
	}

	// Shows/hides the "show while loading" ids (visible -> VISIBLE, hidden -> GONE)
	// and the "show after loading" ids (inverted).
	public final void setViewsVisible(final boolean visible) {
		// For example, true shows the loading ids and hides the data ids. A non-Activity context
		// is caught by the ClassCastException handler, and no view changes.
		try {
			final Activity activity = (Activity) this.appContext;
			if (activity != null) {
				for (int x = 0; x < this.visibilityIds.loadingIds.length; x++) {
					View v = activity.findViewById(this.visibilityIds.loadingIds[x]);
					if (v != null) {
						v.setVisibility(visible ? View.VISIBLE : View.GONE);
					}
				}
				for (int x = 0; x < this.visibilityIds.dataIds.length; x++) {
					View v = activity.findViewById(this.visibilityIds.dataIds[x]);
					if (v != null) {
						v.setVisibility(visible ? View.GONE : View.VISIBLE);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
