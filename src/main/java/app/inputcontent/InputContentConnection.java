/*
 * Wraps an InputConnection so committed rich content goes first to a CallbackDispatcher. The
 * wrapped connection gets the original call only when the dispatcher returns false.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callback.CallbackDispatcher;
import app.input.InputContentWrapper;

public final class InputContentConnection extends InputConnectionWrapper {
    public final CallbackDispatcher callback;

    public InputContentConnection(InputConnection base, CallbackDispatcher callback) {
        super(base, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo rawInfo, int flags, Bundle opts) {
        InputContentWrapper payload = null;
        // Below API 25, or with null input, the dispatcher receives a null payload instead of a
        // wrapper.
        if (rawInfo != null && Build.VERSION.SDK_INT >= 25) {
            payload = new InputContentWrapper(new ContentInfoImpl(rawInfo));
        }
        boolean handled = callback.onCommitContent(payload, flags, opts);
        if (handled) return true;
        return super.commitContent(rawInfo, flags, opts);
    }
}
