/*
 * Watches text changes in one of four code-digit fields on the login screen; the mode says which
 * field, and any mode above 2 counts as the fourth. On every change it asks the activity to
 * refresh the confirm button, passing all four fields in an order that depends on the mode. After
 * the change it moves focus to the next field. From the fourth field it sends focus back to the
 * first and hides the soft keyboard. One watcher is attached per field, each built with its own
 * mode.
 */
package app.callback2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.taldazo.app.Activity.LoginActivity;

import app.logging.ErrorLogger;

public final class CodeDigitWatcher implements TextWatcher {

    public final int mode;
    public final LoginActivity activity;
    public final EditText codeDigit1;
    public final EditText codeDigit2;
    public final EditText codeDigit3;
    public final EditText codeDigit4;

    public CodeDigitWatcher(LoginActivity activity,
                            EditText codeDigit1,
                            EditText codeDigit2,
                            EditText codeDigit3,
                            EditText codeDigit4,
                            int mode){
        this.mode = mode;
        this.activity = activity;
        this.codeDigit1 = codeDigit1;
        this.codeDigit2 = codeDigit2;
        this.codeDigit3 = codeDigit3;
        this.codeDigit4 = codeDigit4;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every branch sets select-all-on-focus on codeDigit1, so when focus returns there, typing
        // replaces the digit that is already in it.
        switch (mode){
            case 0:{ //digit 1
                codeDigit1.setSelectAllOnFocus(true);
                // Mode 0 passes the fields in their natural order: 1, 2, 3, 4.
                activity.updateConfirmButton(codeDigit1, codeDigit2, codeDigit3, codeDigit4);
                break;
            }

            case 1:{ //digit 2
                codeDigit1.setSelectAllOnFocus(true);
                // Mode 1 passes the fields in the order 2, 1, 3, 4.
                activity.updateConfirmButton(codeDigit2, codeDigit1, codeDigit3, codeDigit4);
                break;
            }

            case 2:{ //digit 3
                codeDigit1.setSelectAllOnFocus(true);
                // Mode 2 passes the fields in the order 2, 3, 1, 4.
                activity.updateConfirmButton(codeDigit2, codeDigit3, codeDigit1, codeDigit4);
                break;
            }

            default:{ //digit 4
                codeDigit1.setSelectAllOnFocus(true);
                // The last mode passes the fields in the order 2, 3, 4, 1, so codeDigit1 comes
                // last.
                activity.updateConfirmButton(codeDigit2, codeDigit3, codeDigit4, codeDigit1);
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode){
            case 0: {
                // In every mode, both checks read codeDigit1, whichever field this watcher is
                // attached to. Focus moves on only when both checks pass.
                if (codeDigit1.getText().length() > 0 && !ErrorLogger.textEquals(codeDigit1, "")) {
                    codeDigit2.requestFocus();
                }
                break;
            }

            case 1: {
                if (codeDigit1.getText().length() > 0 && !ErrorLogger.textEquals(codeDigit1, "")) {
                    codeDigit3.requestFocus();
                }
                break;
            }

            case 2: {
                if (codeDigit1.getText().length() > 0 && !ErrorLogger.textEquals(codeDigit1, "")) {
                    codeDigit4.requestFocus();
                }
                break;
            }

            default: {
                // From the last field, focus returns to the first field instead of moving forward.
                if (codeDigit1.getText().length() > 0 && !ErrorLogger.textEquals(codeDigit1, "")) {
                    codeDigit1.requestFocus();

                    // The keyboard is hidden using the first field's window token; flag 0 means no
                    // extra hide conditions.
                    InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(codeDigit1.getWindowToken(), 0);
                }
                break;
            }
        }
    }
}
