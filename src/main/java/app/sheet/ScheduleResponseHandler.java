/*
 * Links AvailableDaysFragment to the pull-to-refresh gesture and to the server reply for its
 * available-days request. The same class also serves as the days adapter's selection callback.
 */
package app.sheet;

import com.taldazo.app.R;

import org.json.JSONObject;

import app.payment2.ResponseCallback;
import app.refresh.RefreshAction;

public final class ScheduleResponseHandler implements RefreshAction, ResponseCallback {
    public final AvailableDaysFragment owner;

    public ScheduleResponseHandler(AvailableDaysFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onRefresh() {
        AvailableDaysFragment fragment = owner;
        fragment.loadAvailableDays();
        // The spinner is hidden right after the request starts, not when the reply arrives.
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onResponse2(JSONObject response) {
        AvailableDaysFragment fragment = owner;
        try {
            // A true "error" flag shows the server's "msg", falling back to the default-days
            // string when that is null. Otherwise the days are shown.
            if ((Boolean) response.get("error")) {
                String message = (String) response.get("msg");
                if (message == null)
                    message = fragment.context.getResources().getString(R.string.msg_default_days_enabled);
                fragment.showMessage(message);
            } else {
                fragment.showDays(response);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                fragment.showDays(response);
            } catch (Exception ex2) {
                ex2.printStackTrace();
                fragment.showMessage(fragment.context.getResources().getString(R.string.msg_default_days_enabled));
            }
        }
    }
}
