/*
 * Handles the buttons of the profile update dialog. Mode 0 logs an analytics event, cancels the
 * dialog, gathers the fragment's form values, gender id and profile picture into one JSON body,
 * and sends it with PUT to the base URL plus "/cliente/datospersonales". The reply goes to
 * ProfileResponseHandler in mode 4, whose default branch shows the server's error or success
 * message. Any other mode only calls PaymentUtils.showDialog with the cancel button and profile
 * scene names.
 */
package app.profile;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;

import analytics.AnalyticsActivity;

import app.payment2.ServerRequest;
import app.ui2.PaymentUtils;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateDataDialogListener implements DialogInterface.OnClickListener {

    public final PersonalDataFragment owner;

    public final int mode;

    public UpdateDataDialogListener(PersonalDataFragment owner, int mode) {

        this.mode = mode;
        this.owner = owner;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch(this.mode) {

            case 0:
                Bundle params = new Bundle();/*new param to register analytics*/
                AnalyticsActivity.logSceneEvent(owner.activity, "accept_update_data_btn","profile_scene","accept_update_data_btn", params);

                // The dialog closes before the body is built, so a failure below is reported
                // through showMessage alone.
                dialog.cancel();
                // call the update
                String baseURL = com.bumptech.glide.d_2.h(owner.getActivity());

                // get the complete url
                String path = "/datospersonales";
                // combine the base url to get the remote service
                String serviceURL = baseURL.concat("/cliente".concat(path));

                JSONObject clientData = new JSONObject();
                try {

                    clientData.put("clienteid", owner.user.getClientId().toString());

                    // emptyText holds the catalog id of the selected gender, set by
                    // GenderCheckedListener or by the pre-selection in ProfileResponseHandler.
                    clientData.put("generoid", owner.emptyText);

                    clientData.put("nombre", owner.firstNameField.getText().toString());
                    clientData.put("apellido", owner.lastNameField.getText().toString());

                    clientData.put("fechanacimiento","");

                    // Country code and number are joined with no separator, so "+1" and "5550100"
                    // give "+15550100".
                    clientData.put("telefono", owner.countryCodeLabel.getText().toString()+owner.phoneField.getText().toString());

                    clientData.put("correo", owner.emailField.getText().toString());

                    clientData.put("dia", ""+owner.birthDay);
                    clientData.put("mes", ""+owner.birthMonth);



                    JSONArray imagenes_not_encoded = new JSONArray();
                    JSONObject tempimage_not_encoded = new JSONObject();

                    // The cast needs a BitmapDrawable; any other drawable throws here, after the
                    // text fields were added, so the body is still sent, only without "imagenes".
                    BitmapDrawable drawable = (BitmapDrawable) owner.profileImage.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 keeps the most JPEG detail and gives the largest payload, before
                    // Base64 adds about a third more.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] image = stream.toByteArray();

                    // Base64.DEFAULT breaks the output into lines of 76 characters.
                    String img_str = Base64.encodeToString(image, Base64.DEFAULT);

                    tempimage_not_encoded.put("base64", img_str);
                    tempimage_not_encoded.put("type", "asasasasass");
                    imagenes_not_encoded.put(tempimage_not_encoded);

                    clientData.put("imagenes", imagenes_not_encoded);

                }catch(Exception e) {
                    owner.showMessage("No hay datos que mostrar");
                    // Without a loaded user nothing was filled in, and an empty body is not sent.
                    if (clientData.length() == 0) break;
                }

                ServerRequest.put(owner.getActivity(), serviceURL, clientData, new ProfileResponseHandler(owner, 4));
                break;

            default:
                PaymentUtils.showDialog(owner.activity,
                        "cancel_update_data_btn",
                        "profile_scene",
                        "cancel_update_data_btn");
                break;
        }

    }
}
