/*
 * Carries asynchronous results back into a CustomerServiceFragment: server replies reach
 * onResponse2, remote label content reaches msgResponseFb, and a permission grant reaches
 * onPermissionsGranted, which dials the stored number. The type chosen at construction decides how
 * onResponse2 reads a reply, and both branches read only the first entry of the catalogo array.
 * Parsing or launch errors go to ErrorLogger and are otherwise dropped, so the user sees nothing
 * happen.
 */
package app.customerservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentServicesClientFb;

import org.json.JSONObject;

import app.logging.ErrorLogger;
import app.payment2.ActionListener;
import app.payment2.ResponseCallback;

public final class CustomerServiceCallback implements ResponseCallback, ConfigurationUIFBFragment.MessageResponseFb, ActionListener {

    /**
     * A value of 0 means a phone-number lookup. The fragment passes 1 for the registration link
     * and 2 for the label listener, and every value other than 0 takes the link branch.
     */
    public final int type;
    public final CustomerServiceFragment fragment;

    public CustomerServiceCallback(CustomerServiceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsGranted() {
        this.fragment.dialSupervisor();
    }

    @Override
    public final void onResponse2(JSONObject result) {
        switch (this.type) {
            case 0:
                // Phone number response
                try {
                    // The number is stored before the dialog opens because
                    // showSupervisorCallDialog displays phoneNumber. An empty catalogo array
                    // throws here, and then no dialog appears.
                    this.fragment.phoneNumber =
                            result.getJSONArray("catalogo").getJSONObject(0).getString("valorString");
                    this.fragment.showSupervisorCallDialog();
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder(""), "Error-ct");
                }
                break;
            default:
                // Professional registration URL response
                try {
                    Log.e("Error-res", result.toString());
                    String url =
                            result.getJSONArray("catalogo").getJSONObject(0).getString("descripcion");

                    Context ctx = this.fragment.activity;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    ctx.startActivity(Intent.createChooser(intent, "Trabaja con Workhub"));
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder(""), "Error-ct");
                }
                break;
        }
    }

    @Override
    public final void msgResponseFb(Object object, boolean valid) {
        // Reset fragment labels using remote content or defaults
        this.fragment.content =
                valid ? (ContentServicesClientFb) object : ContentServicesClientFb.listDefaultServicesClient();
        this.fragment.updateLabels();
    }
}
