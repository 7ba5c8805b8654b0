/*
 * Switches a password field between masked and clear text. On a click the clicked view is hidden
 * and toggleButton is shown, so the visible control alternates; mode 0 reveals the text and any
 * other mode masks it again.
 */
package app.profile;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public final class PasswordVisibilityListener implements View.OnClickListener {

    public final ImageButton toggleButton;

    public final EditText passwordField;

    /**
     * Only 0 is tested; every other value takes the masking branch.
     */
    public final int mode;

    public PasswordVisibilityListener(ImageButton toggleButton, EditText passwordField, int mode) {
        this.mode = mode;
        this.toggleButton = toggleButton;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {

        switch(this.mode) {

            case 0: /*eyes to see the password*/

                v.setVisibility(View.GONE);
                this.toggleButton.setVisibility(View.VISIBLE);

                // HideReturnsTransformationMethod only alters carriage returns, so the typed
                // characters appear unmasked.
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;

            default: /*close eyes to hide the password*/

                v.setVisibility(View.GONE);
                this.toggleButton.setVisibility(View.VISIBLE);

                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }

    }

}
