/*
 * Keeps one ConfirmLocationActivity reference, set once in the constructor; it has no behaviour.
 */
package app.callback;

import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;

public final class ConfirmLocationHolder {

    public final ConfirmLocationActivity activity;

    public ConfirmLocationHolder(ConfirmLocationActivity activity) {
        this.activity = activity;
    }
}
