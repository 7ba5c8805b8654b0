/*
 * Moves focus along the four code fields and keeps the confirm button state current while the user
 * types. VerifyCodeFragment attaches one instance per field, always passing the watched field
 * first and the other three in their remaining order, so kind gives the watched position.
 * afterTextChanged advances focus once the watched field has text. onTextChanged puts the fields
 * back into cod1 to cod4 order before asking VerifyCodeFragment.updateConfirmButton to recount.
 */
package app.login;

import app.logging.ErrorLogger;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class OtpTextWatcher implements TextWatcher {

    /**
     * As constructed, digit1 is the watched field and digit2 to digit4 hold the other three fields
     * in the order passed.
     */
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final VerifyCodeFragment fragment;
    public final int kind;

    public OtpTextWatcher(VerifyCodeFragment verifyCodeFragment, EditText editText, EditText editText2, EditText editText3, EditText editText4, int i) {
        this.kind = i;
        this.fragment = verifyCodeFragment;
        this.digit1 = editText;
        this.digit2 = editText2;
        this.digit3 = editText3;
        this.digit4 = editText4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.digit1;
        // Kind 0 watches cod1 and moves to digit2, which is cod2; kind 1 watches cod2 and moves to
        // digit3, which is cod3; kind 2 watches cod3 and moves to digit4, which is cod4.
        switch (this.kind) {
            case 0:
                // Clearing a field, as the resend reply does, fails this check, so focus stays
                // where it is.
                if (editText.getText().length() > 0 && !ErrorLogger.textEquals(editText, "")) {
                    this.digit2.requestFocus();
                    return;
                }
                return;
            case 1:
                if (editText.getText().length() > 0 && !ErrorLogger.textEquals(editText, "")) {
                    this.digit3.requestFocus();
                    return;
                }
                return;
            case 2:
                if (editText.getText().length() > 0 && !ErrorLogger.textEquals(editText, "")) {
                    this.digit4.requestFocus();
                    return;
                }
                return;
            default:
                // The last field has no successor, so it keeps focus and closes the keyboard
                // instead.
                if (editText.getText().length() > 0 && !ErrorLogger.textEquals(editText, "")) {
                    editText.requestFocus();
                    ((InputMethodManager) this.fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.digit1;
        VerifyCodeFragment verifyCodeFragment = this.fragment;
        EditText editText2 = this.digit4;
        EditText editText3 = this.digit3;
        EditText editText4 = this.digit2;
        // Each case maps the fields back to cod1 to cod4 order; e.g. kind 2 has digit1 = cod3,
        // digit2 = cod1, digit3 = cod2, digit4 = cod4, so it passes digit2, digit3, digit1,
        // digit4.
        switch (this.kind) {
            case 0:
                // Select-all on focus means that returning to this field later selects its
                // character, so the next keystroke replaces it.
                editText.setSelectAllOnFocus(true);
                verifyCodeFragment.updateConfirmButton(editText, editText4, editText3, editText2);
                return;
            case 1:
                editText.setSelectAllOnFocus(true);
                verifyCodeFragment.updateConfirmButton(editText4, editText, editText3, editText2);
                return;
            case 2:
                editText.setSelectAllOnFocus(true);
                verifyCodeFragment.updateConfirmButton(editText4, editText3, editText, editText2);
                return;
            default:
                editText.setSelectAllOnFocus(true);
                verifyCodeFragment.updateConfirmButton(editText4, editText3, editText2, editText);
                return;
        }
    }
}
