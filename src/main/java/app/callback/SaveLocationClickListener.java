/*
 * Handles the clicks of the save-location form, with the action fixed by the id given at
 * construction. Ids 1 to 3 each clear one text field and 5 closes the screen. 0 asks before
 * deleting the address, 4 opens ConfirmLocationActivity, and 6 or any other id validates the form.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;

import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;

public final class SaveLocationClickListener implements View.OnClickListener {
    public final int clickId;
    public final SaveLocationActivity activity;

    public SaveLocationClickListener(SaveLocationActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = clickId;
        SaveLocationActivity activity = this.activity;

        switch (id) {
            case 0: {
                // descripcion and direccionid come from ubicacions_perfil, which must be set
                // before this click.
                String descripcion = activity.ubicacions_perfil.getDescripcion();
                int direccionId = activity.ubicacions_perfil.getDireccionid();
                // The dialog carries a DeleteItemListener with action 0 and the address id, which
                // sends the delete request, and a kind-1 MultiCallbackListener, which only
                // dismisses.
                DialogUtils.showConfirmDialog(g.f_2.m("\u00bfSeguro deseas eliminar ", descripcion, "?"), activity.activity, new DeleteItemListener(direccionId, 0, activity), new MultiCallbackListener(1));
                return;
            }
            case 1:
                activity.edtFamilia.setText("");
                return;
            case 2:
                activity.edtVilla.setText("");
                return;
            case 3:
                activity.edtNombre.setText("");
                return;
            case 4: {
                // activity_name must not be null, since switching on a null String throws. Names
                // other than these two open the screen without logging.
                switch (activity.activity_name) {
                    case "editLocation":
                        AnalyticsActivity.logSceneEvent(activity.activity, "go_confirm_location_btn", "edit_location_scene", "go_confirm_location_btn", new Bundle());
                        break;
                    case "addLocation":
                        AnalyticsActivity.logSceneEvent(activity.activity, "go_confirm_location_btn", "add_location_scene", "go_confirm_location_btn", new Bundle());
                        break;
                }
                Intent intent = new Intent(activity.activity, ConfirmLocationActivity.class);
                // The current profile location and the screen name travel as the "location" and
                // "actividad" extras under request code 1. ConfirmLocationClickListener answers
                // with a "location" extra and RESULT_OK.
                intent.putExtra("location", activity.ubicacions_perfil);
                intent.putExtra("actividad", activity.activity_name);
                activity.startActivityForResult(intent, 1);
                return;
            }
            case 5:
                activity.finish();
                return;
            case 6:
                activity.validateForm();
                return;
            default:
                activity.validateForm();
                return;
        }
    }
}
