/*
 * Handles clicks on the buttons of the step held by PaymentFragment, with the behaviour chosen by
 * the index given at construction. Index 0 submits the rating. When the fragment's type is not
 * "normal" and a tip option is selected, it hands the score, comment and tip to
 * PagoCalificacionActivity. Otherwise it posts the score, comment and selected tag ids to the
 * server and lets ServiceCloseListener handle the reply. Index 1 opens the service-client screen
 * for the same service detail, index 2 pops the back stack, and any other index calls
 * PaymentUtils.showDialog with the omit_qualify_btn arguments and finishes the activity.
 */
package app.rating;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;
import app.ui2.PaymentUtils;

import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;
import com.taldazo.app.Model.Account.CatalogoModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

public final class RatingButtonListener implements View.OnClickListener {

    /**
     * Selects the behaviour: 0 submits, 1 opens the service-client screen, 2 goes back, and
     * anything else skips and closes.
     */
    public final int index;
    public final PaymentFragment owner;

    public RatingButtonListener(PaymentFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        PaymentFragment owner = this.owner;
        switch (index) {
            case 0: {
                PaymentUtils.showDialog(owner.activity, "qualify_service_btn", "qualification_scene", "qualify_service_btn");
                String type = owner.type;
                ArrayList<CatalogoModel> tipLis = owner.tips;
                // The tip path is tried when type is null, empty or anything other than "normal";
                // a "normal" type always goes straight to the server post below.
                if (type == null || type.length() <= 0 || !owner.type.equals("normal")) {
                    CatalogoModel tagsSelect = null;
                    // If several options are selected, the loop keeps the last one. If none is
                    // selected, tagsSelect stays null and control falls through to the server
                    // post.
                    for (CatalogoModel select : tipLis) {
                        if (select.getSelect()) {
                            tagsSelect = select;
                        }
                    }
                    if (tagsSelect != null) {
                        Intent intent = new Intent(owner.activity.getApplicationContext(), PagoCalificacionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        String comentario = owner.commentInput.getText().toString();
                        // A rating that is null or not an integer leaves caliProm at 0 instead of
                        // aborting the click; for example, "4" yields 4 and "" yields 0.
                        Integer caliProm = 0;
                        try {
                            caliProm = Integer.parseInt(owner.rating);
                        } catch (Exception e) {
                        }

                        intent.putExtra("valorcalificacionservicio", caliProm);
                        intent.putExtra("idpropinacalificacionservicio", tagsSelect.getCatalogoId());
                        intent.putExtra("comentariocalificacionservicio", comentario);
                        intent.putExtra("idsolicituddetservicio", owner.serviceDetailId);
                        intent.putExtra("valorpropinaservicio", tagsSelect.getValueString());
                        intent.putExtra("tarjetacalificacionservicio", false);
                        intent.putExtra("shared", false);
                        owner.startActivity(intent);
                        return;
                    }
                }
                com.bumptech.glide.c_2.M(owner.activity, owner.loadingView);
                // From here the rating is posted directly. Every selected option's catalog id goes
                // into the tags array, so with nothing selected an empty array is sent.
                JSONObject calification = new JSONObject();
                JSONArray arrayTags = new JSONArray();
                for (CatalogoModel select : tipLis) {
                    if (select.getSelect()) {
                        arrayTags.put(select.getCatalogoId());
                    }
                }

                String comment = owner.commentInput.getText().toString();
                try {
                    calification.put("solicituddetid", owner.serviceDetailId);
                    // puntaje carries the raw rating string, not the parsed integer used on the
                    // tip path, so "4" is sent as text.
                    calification.put("puntaje", owner.rating);
                    calification.put("observacion", comment);
                    calification.put("tags", arrayTags);

                    String url = com.bumptech.glide.d_2.d(owner.activity);
                    // The reply, whether error or success, is handled by ServiceCloseListener
                    // bound to the same fragment.
                    ResponseCallback calificacionListener = new ServiceCloseListener(owner);

                    ServerRequest.post(owner.activity, url, calification, calificacionListener);
                } catch (Exception e) {
                    // Any exception while filling the body or sending it is reported through an
                    // alert made non-cancelable and paired with DialogActionListener code 5.
                    Dialog dialog = DialogUtils.showAlertDialog("No hay datos que mostrar", owner.activity, new DialogActionListener(5));
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                }
                return;
            }
            case 1: {
                AnalyticsActivity.logSceneEvent(owner.activity, "call_center_qualify_btn", "qualification_scene", "call_center_qualify_btn",
                        new Bundle());
                Bundle bundle = new Bundle();
                bundle.putSerializable("caso", "ejecution");
                // Concatenating with "" turns the id into a string, so 42 becomes "42".
                bundle.putSerializable("ssdetid", "" + owner.serviceDetailId);
                Intent intent = new Intent(owner.activity, ContainerVisitActivity.class);
                intent.putExtra("opcion", "service_client");
                intent.putExtra("bundleServiceCliente", bundle);
                // If a ContainerVisitActivity is already in the task, CLEAR_TOP closes the
                // activities above it instead of stacking another instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                return;
            }
            case 2: {
                int unused = PaymentFragment.REQUEST_CODE;
                // Popping undoes the transaction RatingClickListener committed with
                // addToBackStack, which removes this payment step and shows the face selection
                // again.
                owner.getFragmentManager().popBackStack();
                return;
            }
            default: {
                PaymentUtils.showDialog(owner.activity, "omit_qualify_btn", "qualification_scene", "omit_qualify_btn");
                owner.activity.finish();
                return;
            }
        }
    }

}
