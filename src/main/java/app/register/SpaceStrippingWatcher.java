/*
 * Keeps spaces out of the sign-up and login email fields while the user types. Action 0 watches
 * emailField and any other value watches the login field. When the text ends in a space, that last
 * character is dropped; otherwise every space is removed. In both cases the cursor is moved to the
 * end.
 */
package app.register;

import app.logging.ErrorLogger;

import android.text.Editable;
import android.text.TextWatcher;

public final class SpaceStrippingWatcher implements TextWatcher {

    public final int action;
    public final RegisterFragment owner;

    public SpaceStrippingWatcher(RegisterFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }

    // TextWatcher.beforeTextChanged — no-op.
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // TextWatcher.onTextChanged — removes spaces typed into the email fields.
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (action) {
            case 0:
                // Sign-up email field.
                RegisterFragment f1 = owner;
                // setText fires this watcher again, so it repeats until neither test matches. For
                // example, "a b " first loses its last space and then, on the next call, the inner
                // one, ending as "ab".
                if (ErrorLogger.endsWith(f1.emailField, " ")) {
                    String s2 = s.toString().substring(0, s.toString().length() - 1);
                    f1.emailField.setText(s2);
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // new text.
                    f1.emailField.setSelection(s2.length());
                } else if (f1.emailField.getText().toString().contains(" ")) {
                    String s2 = s.toString().replace(" ", "");
                    f1.emailField.setText(s2);
                    f1.emailField.setSelection(s2.length());
                }
                return;
            default: {
                // Login email field.
                RegisterFragment f = owner;
                // Same steps as the sign-up branch, applied to emailLoginField.
                if (ErrorLogger.endsWith(f.emailLoginField, " ")) {
                    String s1 = s.toString().substring(0, s.toString().length() - 1);
                    f.emailLoginField.setText(s1);
                    f.emailLoginField.setSelection(s1.length());
                } else if (f.emailLoginField.getText().toString().contains(" ")) {
                    String s1 = s.toString().replace(" ", "");
                    f.emailLoginField.setText(s1);
                    f.emailLoginField.setSelection(s1.length());
                }
            }
        }
    }

    // TextWatcher.afterTextChanged — no-op.
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
