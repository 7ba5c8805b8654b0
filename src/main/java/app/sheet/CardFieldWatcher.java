/*
 * Watches one card-entry field of AddCardFragment, chosen by index. After each change it strips
 * stray spaces and moves focus on once the field reaches its full length. Focus passes from number
 * to month to year to CVV. The CVV watcher only sets select-all-on-focus; it does no cleanup and
 * moves focus nowhere.
 */
package app.sheet;

import app.logging.ErrorLogger;

import android.text.Editable;
import android.text.TextWatcher;

// Field index: 0 card number, 1 month, 2 year, 3 CVV.
public final class CardFieldWatcher implements TextWatcher {
    public final int index;
    public final AddCardFragment owner;

    public CardFieldWatcher(AddCardFragment fragment, int i) {
        index = i;
        owner = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // For fields 1 to 3, every edit sets select-all-on-focus again, so returning to one of
        // them selects its whole text. The number field is left unchanged.
        switch (index) {
            case 0:
                return;
            case 1:
                owner.monthInput.setSelectAllOnFocus(true);
                return;
            case 2:
                owner.yearInput.setSelectAllOnFocus(true);
                return;
            default:
                owner.cvvInput.setSelectAllOnFocus(true);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0: {
                // Spaces are cleaned before the length test, so the test counts the cleaned text.
                // Focus moves to the month field at exactly 19 characters, not at more or fewer.
                AddCardFragment.removeExtraSpaces(owner.numberInput);
                AddCardFragment.removeLeadingSpace(owner.numberInput);
                if (owner.numberInput.getText().length() == 19 && !ErrorLogger.matchesText(owner.numberInput, "")) {
                    owner.monthInput.requestFocus();
                    return;
                }
                return;
            }
            case 1: {
                AddCardFragment.removeExtraSpaces(owner.monthInput);
                AddCardFragment.removeLeadingSpace(owner.monthInput);
                // The month and year fields each pass focus on at exactly two characters. The CVV
                // field has no next field, so the default branch does nothing.
                if (owner.monthInput.getText().length() == 2 && !ErrorLogger.matchesText(owner.monthInput, "")) {
                    owner.yearInput.requestFocus();
                    return;
                }
                return;
            }
            case 2: {
                AddCardFragment.removeExtraSpaces(owner.yearInput);
                AddCardFragment.removeLeadingSpace(owner.yearInput);
                if (owner.yearInput.getText().length() == 2 && !ErrorLogger.matchesText(owner.yearInput, "")) {
                    owner.cvvInput.requestFocus();
                    return;
                }
                return;
            }
            default:
        }
    }
}
