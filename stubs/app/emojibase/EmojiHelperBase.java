// Stand-in for emoji2's EmojiTextViewHelper.HelperInternal.
package app.emojibase;

import android.text.InputFilter;

public abstract class EmojiHelperBase {

    public abstract void applyFlag(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
