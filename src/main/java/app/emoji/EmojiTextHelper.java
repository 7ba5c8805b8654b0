/*
 * Forwards a text view's emoji settings to an EmojiFilterHelper, but only once EmojiCompat has
 * been configured. Before that, applyFlag does nothing, getFilters hands back the given filters
 * unchanged, and setEnabled just writes the helper's enabled field instead of calling its setter.
 */
package app.emoji;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import app.emojibase.EmojiHelperBase;

public final class EmojiTextHelper extends EmojiHelperBase {
    public final EmojiFilterHelper helper;

    public EmojiTextHelper(TextView textView) {
        helper = new EmojiFilterHelper(textView);
    }

    @Override
    public final void applyFlag(boolean z) {
        if (EmojiCompat.isConfigured()) {
            helper.applyFlag(z);
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        boolean configured = EmojiCompat.isConfigured();

        EmojiFilterHelper filterHelper = this.helper;
        if (!configured) {
            filterHelper.enabled = z;
        } else {
            filterHelper.setEnabled(z);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilters) {
        return !EmojiCompat.isConfigured() ? inputFilters : helper.getFilters(inputFilters);
    }
}
