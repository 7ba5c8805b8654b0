/*
 * Starts the activity's search when the keyboard's search action fires and returns true so that
 * the event counts as consumed.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.taldazo.app.Activity.Services.SearchServiceActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchServiceActivity activity;

    public SearchEditorActionListener(SearchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchServiceActivity activity = this.activity;
        boolean handled;
        // Only the keyboard's search action starts a search
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            handled = true;
        } else {
            // For every other action it returns false, which leaves the text view to apply its
            // default handling.
            handled = false;
        }
        return handled;
    }
}
