// Stand-in for Material's ClearTextEndIconDelegate (decompiled into app.textfield): the end icon
// that clears the text field, shown only while the field has text.
package app.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearableInput {

    public EditText inputField;
    public View clearIcon;

    public ClearableInput(EditText inputField, View clearIcon) {
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    public void updateVisibility() {
        if (clearIcon != null) {
            boolean hasText = inputField != null && inputField.getText() != null && inputField.getText().length() > 0;
            clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
