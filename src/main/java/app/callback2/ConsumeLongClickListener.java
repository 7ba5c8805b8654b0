package app.callback2;

import android.view.View;

/**
 * Long-click listener that consumes the event without doing anything else.
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {

    /**
     * Holds no state, so one instance can be shared by any number of views.
     */
    @Override
    public boolean onLongClick(View view) {
        // Returning true tells the framework that the long-click event was
        // handled here, preventing further propagation (e.g. to a
        // ContextMenu).  No additional logic is attached.
        return true;
    }
}
