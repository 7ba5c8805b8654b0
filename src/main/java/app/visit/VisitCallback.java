/*
 * Routes server replies and dialog events for the visit-schedule screen back into its fragment,
 * choosing the branch by the kind code fixed at construction. For replies, kind 1 handles the
 * service details, kind 2 handles the accept result, and every other kind is treated as the reject
 * result. For dialog events, kind 0 sends the rejection request and creates a kind 4 callback for
 * its reply. Every other kind closes the dialog and pops the fragment back stack.
 */
package app.visit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.rating.DialogActionListener;

import app.dialog.DialogUtils;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

// Shared callback for the requests and dialogs of VisitScheduleFragment; kind tells which one it serves.
public final class VisitCallback implements DialogCancelCallback, ResponseCallback {
    /**
     * Codes created in the shown code are 0 to 6, and the same object answers both callback
     * methods with that one code.
     */
    public final int kind;
    public final VisitScheduleFragment owner;

    public VisitCallback(VisitScheduleFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        int kind = this.kind;
        VisitScheduleFragment owner = this.owner;
        switch (kind) {
            case 1:
                // response to the service details request
                int baseId = VisitScheduleFragment.BASE_ID;
                try {
                    // The cast needs a boolean under "error". A missing key or a different type
                    // throws into the catch below.
                    if ((Boolean) response.get("error")) {
                        // The kind 3 callback makes this alert's button leave the screen. Setting
                        // it non-cancelable stops back or outside touches from closing it.
                        Dialog dialog = DialogUtils.showAlertDialog((String) response.get("msg"), owner.activity, new VisitCallback(owner, 3));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    } else {
                        owner.handleExecution(response);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure reading the flag or message falls back to parsing the reply as
                    // service data, so a reply without "error" is still shown.
                    owner.handleExecution(response);
                    return;
                }
            case 2:
                // response to accepting a visit slot
                int i = VisitScheduleFragment.BASE_ID;
                try {
                    Log.e("Error", response.toString());
                    // Unlike case 1, a JSONException here only prints the trace, and no dialog or
                    // navigation follows.
                    if ((Boolean) response.get("error")) {
                        Dialog dialog = DialogUtils.showAlertDialog((String) response.get("msg"), owner.activity, new DialogActionListener(26));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    } else {
                        owner.showThanksDialog((String) response.get("msg"));
                    }
                    break;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            // Reached for kind 4, the callback that receives the rejection reply. Any other
            // unexpected kind would land here too.
            default:
                // response to rejecting the visit
                int i2 = VisitScheduleFragment.BASE_ID;
                try {
                    Log.e("Error", response.toString());
                    if ((Boolean) response.get("error")) {
                        Dialog dialog = DialogUtils.showAlertDialog((String) response.get("msg"), owner.activity, new DialogActionListener(25));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    } else {
                        owner.showThanksDialog((String) response.get("msg"));
                    }
                    break;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        int kind = this.kind;
        VisitScheduleFragment owner = this.owner;
        switch (kind) {
            case 0:
                // rejection confirmed: send it to the server
                int i1 = VisitScheduleFragment.BASE_ID;
                // Dismissed before the request is sent, so the confirm dialog does not stay up
                // while waiting.
                dialog.dismiss();
                // The body is built from the fragment's id. For example, serviceDetailId 42 sends
                // {"ssdetid":42}.
                HashMap map = new HashMap();
                map.put("ssdetid", owner.serviceDetailId);
                JSONObject body = new JSONObject(map);
                FragmentActivity host = owner.activity;
                // The reply arrives at a new kind 4 callback, which the default branch of
                // onResponse2 handles.
                ServerRequest.put(host, com.bumptech.glide.d_2.h(host).concat("/visita/rechaza"), body, new VisitCallback(owner, 4));
                return;
            // Kind 3 comes from the details error alert, kind 5 from an empty result, and kind 6
            // (default) from a parse failure. All three cancel the dialog and leave the screen.
            case 3:
                int i2 = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                owner.getFragmentManager().popBackStack();
                return;
            case 5:
                int i3 = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                owner.getFragmentManager().popBackStack();
                return;
            default:
                int i4 = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                owner.getFragmentManager().popBackStack();
                return;
        }
    }
}
