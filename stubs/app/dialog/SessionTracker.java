// Stand-in for the Facebook SDK's ActivityLifecycleTracker as the code reaches it: the id of the
// current app-events session, made on first use and kept for the process.
package app.dialog;

import java.util.UUID;

public final class SessionTracker {

    public static UUID currentSessionId;

    public static synchronized UUID getCurrentSessionId() {
        if (currentSessionId == null) {
            currentSessionId = UUID.randomUUID();
        }
        return currentSessionId;
    }
}
