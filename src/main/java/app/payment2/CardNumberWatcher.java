package app.payment2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a card number field grouped in fours ("4111 1111 1111 1111", 19 characters for 16
 * digits): the card screens cut the first 7 characters for the BIN and strip the spaces before
 * sending, and their focus watchers move on at 19 characters.
 */
public final class CardNumberWatcher implements TextWatcher {

    // Set while the watcher rewrites the text, so its own edit is not handled again.
    public boolean formatting;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
    }
}
