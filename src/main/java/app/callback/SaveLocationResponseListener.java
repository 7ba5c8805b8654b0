/*
 * Receives server replies and UI configuration for the save-location screen, with the step given
 * at construction choosing how a reply is read. Step 1 reports a registration result in a dialog,
 * and steps 2 and 3 pass the raw reply to the activity. Any other step finishes the screen on
 * success or shows the server message; DeleteItemListener uses step 4. msgResponseFb installs the
 * label configuration and reapplies the labels.
 */
package app.callback;

import android.util.TypedValue;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import app.dialog.DialogUtils;

import app.payment2.ResponseCallback;

import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentCreateUbicationFb;
import com.taldazo.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveLocationResponseListener implements ConfigurationUIFBFragment.MessageResponseFb, ResponseCallback {

    public final int stepId;
    public final SaveLocationActivity activity;

    public SaveLocationResponseListener(SaveLocationActivity activity, int stepId) {
        this.stepId = stepId;
        this.activity = activity;
    }

    @Override
    public final void onResponse2(JSONObject obj) {
        int step = this.stepId;
        SaveLocationActivity activity = this.activity;

        switch (step) {
            case 1: {
                try {
                    // The cast needs "error" to be a JSON boolean; any other type or a missing key
                    // throws, and the exception is only printed.
                    Boolean error = (Boolean) obj.get("error");
                    String message = obj.get("msg").toString();

                    if (error) {
                        // On error, the server message is shown in a non-cancelable alert whose
                        // kind-3 callback leaves the dialog open on cancel.
                        Dialog dialog = DialogUtils.showAlertDialog(message, activity.activity, new MultiCallbackListener(3));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                        builder.setMessage("Usuario registrado exitosamente");
                        builder.setPositiveButton("Aceptar", new SuccessClickListener(0, activity));
                        builder.setCancelable(false);
                        AlertDialog alertdialog = builder.create();
                        alertdialog.show();
                        // The positive button exists only after show(), so the styling (no
                        // all-caps, 16 dip text, primary colour) has to follow it.
                        alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                        TextView button = alertdialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                        button.setTextColor(com.bumptech.glide.c_2.n(activity.activity, R.color.colorPrimary));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 2: {
                // Steps 2 and 3 are handled the same way: the reply text is handed to the
                // activity.
                activity.handleSaveResponse(obj.toString());
                return;
            }
            case 3: {
                activity.handleSaveResponse(obj.toString());
                return;
            }

            default: {
                try {
                    // The reply is reparsed from its text. A missing error or msg key throws
                    // JSONException, which is printed without anything shown to the user.
                    JSONObject response = new JSONObject(obj.toString());
                    boolean error = response.getBoolean("error");
                    String message = response.getString("msg");

                    if (!error) {
                        activity.finish();
                    } else {
                        // The kind-2 callback dismisses the alert on cancel.
                        Dialog dialog = DialogUtils.showAlertDialog(message, activity.activity, new MultiCallbackListener(2));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }


        }
    }

    @Override
    public final void msgResponseFb(Object configFb, boolean isValid) {
        SaveLocationActivity activity = this.activity;

        ContentCreateUbicationFb content;
        if (isValid) {
            content = (ContentCreateUbicationFb) configFb;
        } else {
            // When the configuration is not valid, the built-in default is used, so
            // contentCreateUbicationFb is set before the labels are applied.
            content = ContentCreateUbicationFb.listDefaultCreateUbication();
        }

        activity.contentCreateUbicationFb = content;
        activity.applyConfigurationLabels();
    }
}
