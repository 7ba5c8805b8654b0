// Stand-in for Firebase Messaging's RequestDeduplicator (decompiled into app.util): the token
// requests in flight by key.
package app.util;

import java.util.HashMap;
import java.util.Map;

public class PendingRequests {

    public final Map<String, Object> pending = new HashMap<>();
}
