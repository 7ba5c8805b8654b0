// Stand-in for emoji2's EmojiTextWatcher.InitCallbackImpl.
package app.emoji;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitCallback extends EmojiCompat.InitCallback {

    /**
     * Drops editText; emoji2 reprocesses its text once initialized.
     */
    public EmojiInitCallback(EditText editText) {
    }
}
