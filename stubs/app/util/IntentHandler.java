// Stand-in for a Play services / Firebase messaging intent handler (decompiled into app.util): the
// task plumbing hands it the Intent once its task completes; it keeps the intents it handled.
package app.util;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IntentHandler {

    public final List<Intent> handled = new ArrayList<>();

    public void handle(Intent intent) {
        handled.add(intent);
    }
}
