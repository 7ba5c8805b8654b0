// Stand-in for emoji2's EmojiTextViewHelper.HelperInternal19.
package app.emoji;

import android.text.InputFilter;
import android.widget.TextView;

import app.emojibase.EmojiHelperBase;

/**
 * Ignores textView; emoji2's helper wraps it.
 */
public final class EmojiFilterHelper extends EmojiHelperBase {

    public boolean enabled;

    public EmojiFilterHelper(TextView textView) {
    }

    @Override
    public void applyFlag(boolean allCaps) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        // Unchanged here; emoji2 adds its EmojiInputFilter when absent.
        return filters;
    }
}
