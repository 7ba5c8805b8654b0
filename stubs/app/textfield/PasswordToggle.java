// Stand-in for Material's PasswordToggleEndIconDelegate (decompiled into app.textfield): the eye
// icon of a password field, checked while the text is shown.
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordToggle {

    public EditText passwordField;
    public CompoundButton icon;

    public PasswordToggle(EditText passwordField, CompoundButton icon) {
        this.passwordField = passwordField;
        this.icon = icon;
    }

    public void refreshIcon() {
        if (icon != null && passwordField != null) {
            icon.setChecked(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
