/*
 * Runs EmojiCompat over text an EditText gains while the user types. onTextChanged processes the
 * changed range at once when loading has succeeded. While loading is pending or not started, it
 * registers an init callback that holds the field. reprocessEditable re-runs processing over the
 * whole field and keeps the cursor where it was.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;

    public final boolean alwaysProcess;

    public boolean enabled;

    public EmojiInitCallback spanWatcher;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        alwaysProcess = false;
        enabled = true;
    }

    /**
     * Acts only for mode 1 and an attached view. The selection is read before processing and
     * written back afterwards, so the cursor or selected range ends where the user left it.
     */
    public static void reprocessEditable(EditText editText, int mode) {
        if (mode == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);

            // A caret or selection is restored when both ends are known; when only one end is
            // non-negative, that end alone becomes the caret.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable addCaption) {

    }

    @Override
    public final void beforeTextChanged(CharSequence addCaption, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence addCaption, int start, int before, int count) {
        EditText editText = this.editText;
        // Skips design-time previews and changes that shrink the text. Typing one character
        // (before 0, count 1) is processed, while deleting one (before 1, count 0) is not. The
        // text must be Spannable because processing writes spans into it.
        if (!editText.isInEditMode() && (this.enabled && (this.alwaysProcess || EmojiCompat.isConfigured())) && before <= count && (addCaption instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            // With EmojiCompat's states, 1 (succeeded) processes now, 0 (loading) and 3 (default)
            // fall through to register a callback, and 2 (failed) returns without work.
            if (loadState != 0) {
                if (loadState == 1) {
                    // Covers only the inserted range; pasting 4 characters at offset 10 processes
                    // offsets 10 to 14.
                    EmojiCompat.get().process((Spannable) addCaption, start, count + start);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            EmojiCompat emojiCompat = EmojiCompat.get();
            // Created lazily once and reused, so later pending-load edits register the same
            // callback object.
            if (this.spanWatcher == null) {
                this.spanWatcher = new EmojiInitCallback(editText);
            }
            emojiCompat.registerInitCallback(spanWatcher);

        }
    }

}
