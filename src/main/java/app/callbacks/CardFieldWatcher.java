/*
 * Moves focus through the card payment inputs as each one fills. One watcher is attached per
 * input, and its field code (0 card number, 1 month, 2 year) picks which input is checked and
 * which one receives focus next. Checks run after the edit is applied, so they see the final
 * length.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;
import app.logging.ErrorLogger;

public final class CardFieldWatcher implements TextWatcher {
    public final int field;
    public final PagoCalificacionActivity activity;

    public CardFieldWatcher(PagoCalificacionActivity activity, int field) {
        super();
        this.field = field;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        PagoCalificacionActivity payment = this.activity;
        // Focus moves only when the length is exactly the target: a card number of 18 or 20
        // characters leaves focus where it is, and any field code above 2 does nothing here.
        switch(this.field) {
            case 0: {
                if(payment.cardNumberInput.getText().length() != 19 || ErrorLogger.textEquals(payment.cardNumberInput, "")) {
                }
                else {
                    payment.monthInput.requestFocus();
                }

                break;
            }
            case 1: {
                if(payment.monthInput.getText().length() != 2 || ErrorLogger.textEquals(payment.monthInput, "")) {
                }
                else {
                    payment.yearInput.requestFocus();
                }

                break;
            }
            case 2: {
                if(payment.yearInput.getText().length() != 2 || ErrorLogger.textEquals(payment.yearInput, "")) {
                }
                else {
                    payment.cvvInput.requestFocus();
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PagoCalificacionActivity payment = this.activity;
        switch(this.field) {
            case 0: 
            case 1: {
                break;
            }
            // Field 2 turns on select-all for the year input, and any code other than 0, 1 or 2
            // does the same for the CVV input, so focusing that input later selects its whole
            // text.
            case 2: {
                payment.yearInput.setSelectAllOnFocus(true);
                break;
            }
            default: {
                payment.cvvInput.setSelectAllOnFocus(true);
            }
        }
    }
}
