// Stand-in for a library's result-intent holder (decompiled into app.intents): the Task plumbing
// hands it the result Intent once the task completes; it keeps the latest one.
package app.intents;

import android.content.Intent;

public final class CheckoutState {

    public static Intent lastResult;

    private CheckoutState() {
    }

    public static void handleResult(Intent result) {
        lastResult = result;
    }
}
