/*
 * Validates the change-password form and, only when every check passes, sends the stored user id
 * with the old and new passwords to the server in a PUT request. The checks run in order and stop
 * at the first failure, so each click shows at most one message. The order is: a field for which
 * l4_2.Q0 holds, then a mismatch between the new password and its confirmation, then the strength
 * pattern. The reply is handled by a DispatchingCallback in mode 1, which receives the fragment,
 * the status view and the dialog.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callback2.DispatchingCallback;
import app.dialog.PreferenceUtils;
import app.payment2.ServerRequest;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class PasswordChangeListener implements View.OnClickListener {

    public final PersonalDataFragment owner;

    /**
     * Their text is read again at click time, so edits made after construction are what gets
     * validated and sent.
     */
    public final EditText oldPasswordField, newPasswordField, confirmPasswordField;

    public final TextView statusView;

    public final Dialog dialog;

    public PasswordChangeListener(PersonalDataFragment owner, EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField,
                                  TextView statusView, Dialog dialog) {

        this.owner = owner;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.statusView = statusView;
        this.dialog = dialog;

    }


    @Override
    public void onClick(View v) {

        // validate the current view
        if(l4_2.Q0(oldPasswordField.getText().toString())
                || l4_2.Q0(newPasswordField.getText().toString())
                || l4_2.Q0(confirmPasswordField.getText().toString())) {

            owner.showMessage("Por favor, completa"
                    + "todos los campos.");

        }else if(!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
            owner.showMessage("Las contraseñas nuevas no coinciden.");
        }else{

            // The three lookaheads need at least one lowercase letter, one digit and one uppercase
            // letter anywhere, and matches() needs the whole text to be 8 to 40 characters long;
            // "Abcdefg1" passes, "abcdefg1" fails for lack of an uppercase letter, and a
            // 41-character text fails on length.
            String regEx = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z]).{8,40})"; /*validate the password using regular experssion*/
            Pattern pattern = Pattern.compile(regEx);
            Matcher m = pattern.matcher(newPasswordField.getText().toString());

            if (m.matches()) {

                // retrieve the base url
                String baseURL = com.bumptech.glide.d_2.h(owner.activity);

                // get the complete url
                String path = "/cambioclave";
                // combine the base url to get the remote service
                String serviceURL = baseURL.concat("/cliente".concat(path));
                String oldPass = oldPasswordField.getText().toString();
                String newPass = newPasswordField.getText().toString();

                JSONObject params = new JSONObject();
                try {

                    // The user id comes from stored preferences under the key "userid", not from
                    // the form.
                    params.put("usuarioid", PreferenceUtils.getString(owner.getActivity(), "userid"));
                    params.put("claveanterior", oldPass);
                    params.put("clavenueva", newPass);

                }catch(Exception e) {
                    owner.showMessage("No hay datos que mostrar");
                }
                // send the change request
                ServerRequest.put(owner.getActivity(), serviceURL, params, new DispatchingCallback(owner, statusView, dialog, 1));

            }else{
                // show the message
                owner.showMessage("Por favor, ingrese una contraseña segura que contenga " +
                        "letras minúsculas, al menos un número, una letra mayúscula " +
                        "y mínimo 8 caracteres.");
            }

        }

    }
}
